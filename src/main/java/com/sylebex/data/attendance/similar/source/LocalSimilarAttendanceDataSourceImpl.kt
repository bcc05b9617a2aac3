/*
 * Stores one Attendance row per attendanceId, holding the similar-attendance list and two refresh
 * values. Reads go through RealmTransactionRunner as Rx streams. Writes open a Realm of their own
 * in a transaction. The save stores ifNoneMatch in primary and ifModifiedSince in secondary, the
 * slots the repository reads back for its next fetch.
 */
package com.sylebex.data.attendance.similar.source

import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.similar.Attendance
import com.sylebex.core.models.contact.similar.AttendanceRecord
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import com.sylebex.domain.refreshable.ListWithRefreshableAttrs
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration

class LocalSimilarAttendanceDataSourceImpl(private val realmConfiguration: RealmConfiguration) : LocalSimilarAttendanceDataSource {

    /**
     * The runner is built on first read and then reused by every later call on this instance.
     */
    private val realmSourceLazy: Lazy<RealmTransactionRunner> = lazy { RealmTransactionRunner(realmConfiguration) }

    override fun observeByAttendanceId(attendanceId: String): Observable<out List<AttendanceRecord>> {
        // findAll results re-emit whenever matching rows change, so observers see each later save.
        return realmSource().executeObservable { realm ->
            realm.where(Attendance::class.java)
                    .equalTo("attendanceId", attendanceId).findAll()
                    .asFlowable().toObservable()
                    .filter { it.isLoaded }
                    .filter { it.isValid }
                    .map {
                        // The copy is detached from Realm, so the list can still be read after the
                        // Realm closes.
                        realm.copyFromRealm(it)
                    }.map {
                        // If no row matches, observers get an empty list rather than no emission.
                        it.firstOrNull()?.similarAttendances ?: emptyList<AttendanceRecord>()
                    }
        }
    }

    /**
     * take(1) ends the Single after the first loaded result (empty when nothing is stored) instead of tracking later changes.
     */
    override fun observeById(id: String): Single<Optional<Attendance>> {
        return realmSource().executeSingle { realm ->
            realm.where(Attendance::class.java)
                    .equalTo("attendanceId", id).findFirstAsync()
                    .asFlowable<Attendance>().toObservable()
                    .filter { it.isLoaded }
                    .compose(realm.firstRealmObject())
                    .take(1)
                    .singleOrError()
        }
    }

    override fun saveByAttendanceId(attendanceId: String, attendances: ListWithRefreshableAttrs<AttendanceRecord>?) {
        // A null list writes nothing, so the stored list and refresh values stay as they were.
        if (attendances == null) return
        // use closes this Realm instance even if the transaction throws.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { transactionRealm ->
                val eventListRealm = findOrCreate(attendanceId, transactionRealm)
                eventListRealm.secondary = attendances.ifModifiedSince
                eventListRealm.primary = attendances.ifNoneMatch
                // Clearing before addAll replaces the stored list instead of appending to it.
                eventListRealm.similarAttendances.clear()
                eventListRealm.similarAttendances.addAll(attendances.itemList)
                transactionRealm.copyToRealmOrUpdate(eventListRealm)
            }
        }
    }

    /**
     * Returns the managed row if one exists, otherwise a new unmanaged Attendance that
     * copyToRealmOrUpdate then writes.
     */
    private fun findOrCreate(attendanceId: String, realm: Realm): Attendance {
        return realm.where(Attendance::class.java)
                .equalTo("attendanceId", attendanceId)
                .findFirst() ?: Attendance(attendanceId = attendanceId)
    }

    private fun realmSource(): RealmTransactionRunner {
        return realmSourceLazy.value
    }
}
