package com.sylebex.data.location.api

import com.sylebex.core.models.Identified
import com.sylebex.core.models.venue.GeoPoint
import com.sylebex.core.models.venue.Venue
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.s
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf

class RealmLocationCache(private val realmConfiguration: RealmConfiguration) : LocationLocalSource {
    /**
     * Created on the first query; saveLocations opens its own Realm instead.
     */
    private val realmStore: Lazy<RealmTransactionRunner> = lazy { RealmTransactionRunner(realmConfiguration) }

    override fun saveLocations(locations: List<Venue>) {
        val ids = Identified.extractIds(locations)
        // use closes this Realm instance once the write block returns.
        Realm.getInstance(realmConfiguration).use {
            it.a {
                // Drop stored venues missing from the new list and all geo points, then store the new venues
                val query = it.where(Venue::class.java)
                // With an empty list no id filter is added, so every stored venue matches and is
                // dropped.
                if (ids.isNotEmpty()) {
                    query.not().oneOf("_id", ids)
                }
                query.f().c()
                // Geo points are cleared every time, including those of venues that are kept.
                it.where(GeoPoint::class.java).f().c()

                it.a(locations)
            }
        }
    }

    override fun queryLocations(userSelectableOnly: Boolean): s<out List<Venue>> =
        realmStore.value.executeObservable {
            val query = it.where(Venue::class.java)
                    .c("name");

            // Without this filter every venue is returned.
            if (userSelectableOnly) query.a("userSelectable", true)

            query.g().h().i()
                    .a { it.isLoaded }
                    .a { it.isValid }
                    .k { realm -> it.a(realm) }

        }
}
