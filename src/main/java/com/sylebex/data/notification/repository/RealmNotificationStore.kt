/*
 * Stores notifications in Realm and exposes them as RxJava streams. Reads build live queries
 * through RealmTransactionRunner and pass on only loaded, valid results; writes open their own
 * Realm from the same configuration, run one transaction and close it. saveAll merges fetched data
 * while keeping the stored read flag.
 */
package com.sylebex.data.notification.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.notification.Notification2
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.kotlin.`in`
import java.util.Date

class RealmNotificationStore(private val realmConfiguration: RealmConfiguration) : NotificationStore {

    /**
     * Created on first read; the write methods never use it.
     */
    private val rxRealm by lazy { RealmTransactionRunner(realmConfiguration) }

    override fun observeById(id: String): Observable<Optional<Notification2>> {
        return rxRealm.executeObservable { realm ->
            realm.where(Notification2::class.java)
                .equalTo("id", id)
                .findFirst()!!
                .asFlowable<Notification2>()
                .toObservable()
                .filter { it.isValid() }
                .compose(realm.firstRealmObject<Notification2>())
        }
    }

    override fun observeAll(): Observable<out List<Notification2>> {
        return rxRealm.executeObservable { realm ->
            realm.where(Notification2::class.java)
                .isNotNull("createdAt")
                .findAll()
                .sort("createdAt", Sort.DESCENDING)
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
        }
    }

    override fun observeUnsynced(): Observable<List<Notification2>> {
        return rxRealm.executeObservable { realm ->
            realm.where(Notification2::class.java)
                .equalTo("read", false)
                .isNotNull("openedAt")
                .findAll()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .take(1)
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Counts rows with a creation time but no open time, emitting a new size each time the result
     * changes.
     */
    override fun observeCount(): Observable<Int> {
        return rxRealm.executeObservable { realm ->
            realm.where(Notification2::class.java)
                .isNotNull("createdAt")
                .isNull("openedAt")
                .findAll()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
        }
            .map { notifications -> notifications.size }
    }

    override fun setOpen(id: String, open: Boolean, openedAt: Date?) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val notification = findById(id, db)
                // An id with no stored row is silently ignored.
                if (notification != null) {
                    if (openedAt != null) notification.openedAt = openedAt
                    notification.read = open
                }
            }
        }
    }

    override fun setOpenAll(ids: List<String>, open: Boolean, openedAt: Date) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                for (notification in findByIds(ids, db)) {
                    notification.openedAt = openedAt
                    notification.read = open
                }
            }
        }
    }

    override fun saveAll(targetPushNotifications: List<Notification2>) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                for (notification in targetPushNotifications) {
                    // Keep the read state already stored for this notification
                    val actual = findById(notification.id, db)
                    // For example, an incoming item marked read with no stored row becomes unread,
                    // while a stored read row stays read whatever the server sent; the caller's
                    // object is changed here.
                    notification.read = actual != null && actual.read
                    // copyToRealmOrUpdate matches on the primary key and replaces all stored
                    // fields with the incoming ones, so only read survives from the old row.
                    db.copyToRealmOrUpdate(notification)
                }
            }
        }
    }

    private fun findById(id: String, realm: Realm): Notification2? {
        return realm
            .where(Notification2::class.java)
            .equalTo("id", id)
            .findFirst()
    }

    private fun findByIds(ids: List<String>, realm: Realm): List<Notification2> {
        return realm
            .where(Notification2::class.java)
            .`in`("id", ids.toTypedArray<String>())
            .findAll()
    }

}
