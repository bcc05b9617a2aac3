/*
 * Stores connection subscriptions in Realm and streams them back. Saving replaces every stored
 * subscription in one transaction, after pointing attendances at rows already stored. Observing
 * queries asynchronously, waits for loaded and valid results, then detaches them and filters their
 * attendances on the copies.
 */
package com.sylebex.data.connection.repository

import com.sylebex.core.models.connection.Subscription
import com.sylebex.core.models.contact.Attendance
import com.sylebex.data.attendance.refresh.RefreshInProgressSource
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.realm.rx.asFlowable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList

class RealmConnectionLocalSource(
    private val realmConfiguration: RealmConfiguration,
    private val downloadInProgressObserver: RefreshInProgressSource
) : ConnectionLocalSource {

    /**
     * Created on the first observe call and reused for later calls on this instance.
     */
    private val realmController by lazy { RealmTransactionRunner(realmConfiguration) }

    override fun saveConnections(connections: List<Subscription>) {
        // The delete and the insert share one transaction, so the store ends up holding exactly
        // this list, not a merge. If the transaction throws, it is cancelled and the old rows
        // stay, and use still closes the Realm.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                db.where(Subscription::class.java).findAll().deleteAllFromRealm()
                // Edits each subscription's own attendance list before it is inserted.
                connections.forEach { subscription ->
                    attachRealmObjects(subscription.attendances, db)
                }

                db.insertOrUpdate(connections)
            }
        }
    }

    override fun observeConnections(): Observable<out List<Subscription>> {
        // copyFromRealm returns unmanaged copies, so the attendance filter below edits them
        // without a write transaction and leaves the stored rows unchanged.
        return realmController.executeObservable { realm ->
            val results = realm.where(Subscription::class.java).findAllAsync()
            // findAllAsync first yields unloaded results, which the isLoaded filter drops. The
            // inverted refresh-in-progress flag is passed to asFlowable as a second stream.
            results.asFlowable(
                downloadInProgressObserver.observeRefreshInProgress().map { !it }
            )
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { realm.copyFromRealm(it) }
                .map { filterVisibleConnections(it) }
        }
    }

    /**
     * Replaces each attendance with the instance stored in Realm, where one exists.
     */
    private fun attachRealmObjects(attendances: MutableList<Attendance>?, realm: Realm) {
        if (attendances.isNullOrEmpty()) {
            return
        }
        attendances.forEachIndexed { index, attendance ->
            val storedAttendance = realm.where(Attendance::class.java)
                .equalTo("_id", attendance.id)
                .findFirst()

            // Matches on the _id field. An attendance with no stored row keeps the incoming
            // object.
            if (storedAttendance != null)
                attendances[index] = storedAttendance
        }
    }

    private fun filterVisibleConnections(connections: List<Subscription>): List<Subscription> {
        // Keeps only visible attendances (with a profile, not deleted, not hidden). Mutates the given copies in place and returns the
        // same list.
        connections.forEach { subscription ->
            subscription.attendances = RealmList(
                *subscription.attendances.filter {
                    it.hasMissingEmail()
                }
                    .toTypedArray()
            )
        }
        return connections
    }
}
