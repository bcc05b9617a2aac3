/*
 * Keeps check-ins in Realm: reads run through a lazily built transaction runner as a live,
 * change-driven query, and writes open their own Realm instance for one transaction. Before the
 * links are written, their attendance and appearance references are swapped for objects already
 * stored under the same id, which changes the passed-in CheckIn objects.
 */
package com.sylebex.data.feed.local

import com.sylebex.core.models.connectionlink.CheckIn
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults

class RealmDiskDataSource(private val realmConfiguration: RealmConfiguration) : DiskDataSource {
    /**
     * Built only on the first getCachedConnections call.
     */
    private val realmProvider : RealmTransactionRunner by lazy { RealmTransactionRunner(realmConfiguration) }

    override fun getCachedConnections() = realmProvider.executeObservable(RealmConnectionQuery)

    override fun cacheConnections(connectionLinks: List<CheckIn>) {
        // use closes the instance after the transaction even if it throws, and executeTransaction
        // cancels every write of the batch when an error escapes.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                connectionLinks.forEach { connectionLink ->
                    saveConnectionRelations(db, connectionLink)
                }

                // Runs after the relation pass, so each link is written with its references
                // already resolved.
                db.insertOrUpdate(connectionLinks)
            }
        }
    }

    // Reuses already stored related objects instead of storing them again.
    private fun saveConnectionRelations(realm: Realm, connectionLink: CheckIn) {
        connectionLink.attendance?.let {
            val attendance = realm.where(Attendance::class.java).equalTo("_id", it.id).findFirst()
            if (attendance == null) {
                realm.insertOrUpdate(it)
            } else {
                connectionLink.attendance = attendance
            }
        }

        connectionLink.appearance?.let {
            val appearance = realm.where(Appearance::class.java).equalTo("_id", it.id).findFirst()
            if (appearance == null) {
                realm.insertOrUpdate(it)
            } else {
                connectionLink.appearance = appearance
            }
        }
    }

    private object RealmConnectionQuery : Function<Realm, ObservableSource<RealmResults<CheckIn>>> {
        /**
         * findAllAsync returns results that are still loading, and asFlowable emits them again on
         * each change to the CheckIn table.
         */
        override fun apply(realm: Realm) =
                realm.where(CheckIn::class.java)
                        .findAllAsync()
                        .asFlowable()
                        .toObservable()
                        .filter(LoadedFilter)
                        .filter(ValidFilter)

        /**
         * Drops the first emission of async results that have not finished loading.
         */
        private object LoadedFilter : Predicate<RealmResults<CheckIn>> {
            override fun test(it: RealmResults<CheckIn>) = it.isLoaded
        }

        /**
         * Drops results whose Realm has been closed, since they can no longer be read.
         */
        private object ValidFilter : Predicate<RealmResults<CheckIn>> {
            override fun test(it: RealmResults<CheckIn>) = it.isValid
        }
    }
}
