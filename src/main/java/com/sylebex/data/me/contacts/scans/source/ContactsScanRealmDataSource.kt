/*
 * Stores scanned contacts in Realm with the injected configuration. The reactive lookup goes
 * through a lazily built RealmTransactionRunner; the other methods open a Realm and close it with
 * use. Each save runs one transaction that first removes stale records. It then marks every
 * incoming record connected, links the stored Attendance, clears the note, and only then calls
 * insertOrUpdate.
 */
package com.sylebex.data.me.contacts.scans.source

import com.sylebex.core.models.Identified
import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf

class ContactsScanRealmDataSource(private val realmConfiguration: RealmConfiguration) :
    ContactsScanDiskDataSource {

    private fun getHelper() = runner

    /**
     * Built on first use; only getScannedContact reaches it.
     */
    private val runner by lazy {
        RealmTransactionRunner(realmConfiguration)
    }

    override fun getScannedContact(attendanceId: String): Single<Optional<ConnectionRecord>> {
        return getHelper()
            .executeSingle(ContactByAttendanceQuery(attendanceId))
    }

    /**
     * Runs on the calling thread. It matches any record for the attendance id whether isConnected
     * is true or false.
     */
    override fun hasContact(id: String): Boolean {
        Realm.getInstance(realmConfiguration).use { realm ->
            val attendanceId = "attendance._id"
            return realm.where(ConnectionRecord::class.java)
                .equalTo(attendanceId, id)
                .findFirst() != null
        }
    }

    /**
     * The delete and the insert share one transaction, so the unsynced record is not removed
     * without its replacement being written.
     */
    override fun saveContact(contact: ConnectionRecord) {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction(object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    val attendanceId = "attendance._id"
                    // Replace a pending unsynced record for the same attendance
                    realm.where(ConnectionRecord::class.java)
                        .equalTo(attendanceId, contact.attendance?.id)
                        .equalTo("isConnected", false)
                        .findFirst()
                        ?.deleteFromRealm()
                    // Applied before the record is passed to realm.insertOrUpdate, so what is stored carries
                    // the link, the connected flag and the cleared name.
                    updateContact(realm, contact)
                    realm.insertOrUpdate(contact)
                }
            })
        }
    }

    /**
     * With ids a and b, every connected record whose recordId is neither a nor b is deleted;
     * unconnected records stay.
     */
    override fun saveContacts(contacts: List<ConnectionRecord>) {
        // An empty list skips the oneOf filter and deletes every connected record.
        if (contacts.isEmpty()) {
            return clearSynced()
        }
        val ids = Identified.toIds(contacts)
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction(object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    // Drop synced contacts that are no longer in the given list
                    realm.where(ConnectionRecord::class.java)
                        .equalTo("isConnected", true)
                        .not()
                        .oneOf("recordId", ids)
                        .findAll()
                        .deleteAllFromRealm()
                    // Each record is linked and adjusted before the whole list is passed to
                    // realm.insertOrUpdate.
                    for (contact in contacts) {
                        updateContact(realm, contact)
                    }
                    realm.insertOrUpdate(contacts)
                }
            })
        }
    }

    /**
     * Opens its own Realm and runs the shared clear transaction synchronously.
     */
    private fun clearSynced() {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction(ClearSyncedContactsTransaction)
        }
    }

    /**
     * Mutates the passed object itself. Once note is null, postContact would throw on that record.
     */
    private fun updateContact(realm: Realm, it: ConnectionRecord) {
        linkAttendance(realm, it)
        it.isConnected = true
        it.note = null
    }

    /**
     * Swaps the contact's attendance for the stored Attendance with the same id. If there is no id
     * or no match, the attendance stays as it was.
     */
    private fun linkAttendance(realm: Realm, contact: ConnectionRecord) {
        val id = contact.attendance?.id
        id?.let { id ->
            val attendance = realm.where(Attendance::class.java)
                .equalTo("_id", id)
                .findFirst()
            attendance?.let {
                contact.attendance = it
            }
        }
    }
}
