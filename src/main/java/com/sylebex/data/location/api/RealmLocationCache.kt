/*
 * Stores and reads venues in Realm. Saving replaces the stored venue set and clears all geo points
 * within a single transaction. Queries run through a transaction runner that is created on first
 * use, and they emit detached copies of matching venues whenever the live results change.
 */
package com.sylebex.data.location.api

import com.sylebex.core.models.Identified
import com.sylebex.core.models.venue.GeoPoint
import com.sylebex.core.models.venue.Venue
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf

class RealmLocationCache(private val realmConfiguration: RealmConfiguration) : LocationLocalSource {
    private val realmStore: Lazy<RealmTransactionRunner> = lazy { RealmTransactionRunner(realmConfiguration) }

    fun saveLocations(locations: List<Venue>) {
        val ids = Identified.toIds(locations)
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction {
                // Drop stored venues missing from the new list and all geo points, then store the new venues
                val query = it.where(Venue::class.java)
                // With an empty list the not-in filter is skipped, so the query matches every
                // stored venue; saving [] therefore empties the table.
                if (ids.isNotEmpty()) {
                    query.not().oneOf("_id", ids)
                }
                query.findAll().deleteAllFromRealm()
                it.where(GeoPoint::class.java).findAll().deleteAllFromRealm()

                it.insertOrUpdate(locations)
            }
        }
    }

    fun queryLocations(userSelectableOnly: Boolean): Observable<out List<Venue>> =
        realmStore.value.executeObservable {
            val query = it.where(Venue::class.java)
                    .isNotEmpty("name");

            if (userSelectableOnly) query.equalTo("active", true)

            // Async results can emit before they are loaded. The isLoaded and isValid filters drop
            // those emissions, and copyFromRealm detaches the list so it can be used outside the
            // Realm instance.
            query.findAllAsync().asFlowable().toObservable()
                    .filter { it.isLoaded }
                    .filter { it.isValid }
                    .map { realm -> it.copyFromRealm(realm) }

        }
}
