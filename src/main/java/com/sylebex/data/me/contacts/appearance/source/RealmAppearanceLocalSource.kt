/*
 * Keeps attendance records in Realm and merges server lists with decisions made on the device.
 * saveAll replaces synced records with the server list, linking each to stored Attendance and
 * Appearance objects and keeping local decisions not yet sent. updateStatus stamps a local
 * decision, and observeAll emits once the unsynced records that carry a decision, the queue still
 * to send. The isSynced flag is the shared state: false with a timestamp means a pending decision,
 * true means nothing is pending.
 */
package com.sylebex.data.me.contacts.appearance.source

import com.sylebex.core.models.Identified
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.connect.request.appearance.AttendanceRecord
import com.sylebex.core.models.realm.Appearance
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.kotlin.oneOf
import java.util.Date

class RealmAppearanceLocalSource(
    private val realmConfiguration: RealmConfiguration
) : AppearanceLocalSource {

    /**
     * The async query can first emit results that are not loaded yet; the two filters pass only
     * results that have finished loading and are still valid.
     */
    private object PendingAppearanceQuery {
        // Unsynced entries that already carry an accept or reject decision
        fun query(realm: Realm): Observable<RealmResults<AttendanceRecord>> {
            return realm.where(AttendanceRecord::class.java)
                    .equalTo("isSynced", false)
                    .beginGroup()
                    .isNotNull("acceptedAt")
                    .or()
                    .isNotNull("rejectedAt")
                    .endGroup()
                    .findAllAsync()
                    .asFlowable()
                    .toObservable()
                    .filter(LoadedFilter)
                    .filter(ValidFilter)
        }

        private object ValidFilter : Predicate<RealmResults<AttendanceRecord>> {
            override fun test(model: RealmResults<AttendanceRecord>): Boolean {
                return model.isValid
            }
        }

        private object LoadedFilter : Predicate<RealmResults<AttendanceRecord>> {
            override fun test(model: RealmResults<AttendanceRecord>): Boolean {
                return model.isLoaded
            }
        }
    }

    /**
     * Created on first use by observeAll.
     */
    private val rxRealm by lazy {
        RealmTransactionRunner(realmConfiguration)
    }

    /**
     * take(1) emits one loaded snapshot and completes, so later changes to the pending set do not
     * reach this subscriber; callers must call again to read the set anew.
     */
    override fun observeAll(): Observable<out List<AttendanceRecord>> {
        return rxRealm.executeObservable {
            return@executeObservable PendingAppearanceQuery.query(it)
        }.take(1)
    }

    /**
     * A null or empty list goes to clearAllSynced, which keeps unsynced records. Example: stored A
     * and B synced, C unsynced; new list [A, D] deletes B, keeps C, then inserts or updates A and
     * D.
     */
    override fun saveAll(appearances: List<AttendanceRecord>?) {
        if (!appearances.isNullOrEmpty()) {
            val ids = Identified.toIds(appearances)
            Realm.getInstance(realmConfiguration).use { realm ->
                realm.executeTransaction { txRealm ->
                    // Remove synced entries that are not part of the new list
                    txRealm.where(AttendanceRecord::class.java)
                            .equalTo("isSynced", true)
                            .not()
                            .oneOf("_id", ids)
                            .findAll()
                            .deleteAllFromRealm()
                    // Each entry is linked and merged inside the same transaction before the whole
                    // list is passed to txRealm.insertOrUpdate.
                    for (appearance in appearances) {
                        // syncEntry changes the entries before they are written, so the merge
                        // reads the stored timestamps before insertOrUpdate overwrites them.
                        syncEntry(txRealm, appearance)
                    }
                    txRealm.insertOrUpdate(appearances)
                }
            }
        } else {
            clearAllSynced()
        }
    }

    /**
     * An unknown id changes nothing. Example: accepted true and isCheckedIn false sets acceptedAt
     * to now and isSynced to false, so observeAll then returns this record.
     */
    override fun updateStatus(id: String, accepted: Boolean, isCheckedIn: Boolean) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { txRealm ->
                val entry = txRealm.where(AttendanceRecord::class.java)
                        .equalTo("_id", id)
                        .findFirst()
                entry?.let {

                    if (accepted) it.acceptedAt = Date()
                    else it.rejectedAt = Date()

                    it.isSynced = isCheckedIn

                    txRealm.insertOrUpdate(entry)
                }
            }
        }
    }

    private fun syncEntry(realm: Realm, entry: AttendanceRecord) {
        linkPrimaryRecord(realm, entry)
        linkSecondaryRecord(realm, entry)
        // An entry that already carries a timestamp from the server is marked synced, and stored
        // local timestamps are not read.
        if (entry.acceptedAt == null && entry.rejectedAt == null) {
            // Keep a decision that was made locally
            mergeExisting(realm, entry)
        } else {
            entry.apply {
                isSynced = true
            }
        }
    }

    /**
     * Example: the server sends X with no timestamps while stored X has acceptedAt and isSynced
     * false; X keeps acceptedAt and stays unsynced. Stored X with neither becomes synced; with no
     * stored X the entry is unchanged.
     */
    private fun mergeExisting(realm: Realm, entry: AttendanceRecord) {
        realm.where(AttendanceRecord::class.java)
                .equalTo("_id", entry.id)
                .findFirst()
                ?.let {
                    // Copying both stored timestamps keeps a decision made locally, which has not
                    // reached the server yet; an entry with no decision has nothing to send.
                    entry.rejectedAt = it.rejectedAt
                    entry.acceptedAt = it.acceptedAt
                    entry.isSynced = it.acceptedAt == null && it.rejectedAt == null
                }
    }

    /**
     * Swaps the incoming nested Appearance for the stored one with the same id; with no id or no
     * match the incoming object stays.
     */
    private fun linkSecondaryRecord(realm: Realm, entry: AttendanceRecord) {
        entry.appearance?.id?.let { appearanceId ->
            realm.where(Appearance::class.java)
                    .equalTo("_id", appearanceId)
                    .findFirst()
                    ?.let { entry.appearance = it }
        }
    }

    /**
     * Same swap as linkSecondaryRecord, for the nested Attendance.
     */
    private fun linkPrimaryRecord(realm: Realm, entry: AttendanceRecord) {
        entry.attendance?.id?.let { attendanceId ->
            realm.where(Attendance::class.java)
                    .equalTo("_id", attendanceId)
                    .findFirst()
                    ?.let { entry.attendance = it }
        }
    }

    /**
     * Opens and closes its own Realm instance; it deletes as saveAll does, but for an empty id
     * list, so every synced record goes.
     */
    private fun clearAllSynced() {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction(ClearSyncedTransaction)
        }
    }

    /**
     * A stateless object, so the one instance is shared by every call.
     */
    private object ClearSyncedTransaction : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.where(AttendanceRecord::class.java)
                    .equalTo("isSynced", true)
                    .findAll()
                    .deleteAllFromRealm()
        }
    }


}
