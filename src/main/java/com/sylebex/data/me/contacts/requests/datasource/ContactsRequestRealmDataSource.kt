/*
 * Stores contact requests in Realm and tracks, through isSynced, whether the server has confirmed
 * each local accept or reject. saveRequests merges a server list into storage and keeps local
 * decisions the server has not returned yet. updateRequestState records a decision and whether its
 * call succeeded, and loadRequests reads back decided rows still waiting to be sent. Each write
 * opens its own Realm instance and closes it when done.
 */
package com.sylebex.data.me.contacts.requests.datasource

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.core.models.Identified
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf
import java.util.Date

class ContactsRequestRealmDataSource(
        private val realmConfiguration: RealmConfiguration
) : ContactsRequestResult {



    /**
     * Built once, on the first loadRequests call.
     */
    private val realmTransactionRunner by lazy { RealmTransactionRunner(realmConfiguration) }

    /**
     * This lists unsynced requests that carry a decision (either date set). findAllAsync first emits results
     * that have not loaded yet, which the filters drop. take(1) makes it a one-shot snapshot.
     */
    override fun loadRequests(): Observable<out List<InvitationResponse>> =
            realmTransactionRunner.executeObservable {
                        it.where(InvitationResponse::class.java)
                            .equalTo("isSynced", false)
                            .beginGroup()
                                .isNotNull("acceptedAt")
                                .or()
                                .isNotNull("rejectedAt")
                            .endGroup()
                            .findAllAsync()
                            .asFlowable()
                            .toObservable()
                            .filter { it.isLoaded }
                            .filter { it.isValid }
                    }
                    .take(1)

    override fun saveRequests(requests: List<InvitationResponse>?) {
        // An empty or null list clears only synced rows; unsynced local decisions stay so they can
        // still be sent.
        if (requests == null || requests.isEmpty()) {
            deleteSyncedRequests()
            return
        }

        Realm.getInstance(realmConfiguration).use {
            val ids = Identified.toIds(requests)

            it.executeTransaction { db ->
                // Drop synced requests that the server no longer returns
                db.where(InvitationResponse::class.java)
                        .equalTo("isSynced", true)
                        .not()
                        .oneOf("_id", ids)
                        .findAll()
                        .deleteAllFromRealm()

                // Each request is prepared before writing: its attendance is relinked, and its
                // dates and isSynced flag are set.
                requests.forEach { request ->
                    saveRequest(db, request)
                }

                // Existing rows with the same primary key are replaced, so local decisions survive
                // only because they were copied into the incoming objects above.
                db.copyToRealmOrUpdate(requests)
            }
        }
    }

    override fun updateRequestState(id: String, accepted: Boolean, checked: Boolean) {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction { db ->
                val contact = db.where(InvitationResponse::class.java)
                        .equalTo("_id", id)
                        .findFirst()

                // If no row has that id, nothing is written. The chosen date is set to the current
                // time, and the other date is left as it was.
                contact?.apply {
                    if (accepted) {
                        acceptedAt = Date()
                    } else {
                        rejectedAt = Date()
                    }

                    // isSynced holds the checked flag, that is whether the server accepted the
                    // call, and not the decision itself.
                    this.isSynced = checked

                    db.copyToRealmOrUpdate(this)
                }
            }
        }
    }

    private fun saveRequest(db: Realm, request: InvitationResponse) {
        attachAttendance(db, request)

        // A request the server sends with a decision counts as confirmed; one without a decision
        // takes any stored local decision instead.
        when {
            request.acceptedAt == null && request.rejectedAt == null -> restoreFromExisting(db, request)
            else -> request.isSynced = true
        }
    }

    private fun restoreFromExisting(db: Realm, request: InvitationResponse) {
        val existing = db.where(InvitationResponse::class.java)
                .equalTo("_id", request.id)
                .findFirst()

        // For example, the server returns x with no dates while the stored x has acceptedAt set
        // and isSynced false. The stored date is copied over and isSynced becomes false, so x is
        // still picked up for sending. With no stored row, the request is written as received.
        if (existing != null) {
            request.apply {
                this.rejectedAt = existing.rejectedAt
                this.acceptedAt = existing.acceptedAt

                // A restored local decision has not reached the server yet; a row with no decision has nothing to send.
                this.isSynced = existing.acceptedAt == null && existing.rejectedAt == null
            }
        }
    }

    private fun attachAttendance(db: Realm, request: InvitationResponse) {
        // With no attendance or no attendance id, the request is left unchanged. If an attendance
        // with that id is stored, it replaces the copy from the response; otherwise the response
        // copy is kept.
        val attendanceId = request.attendance?.id ?: return
        val attendance = db
                .where(Attendance::class.java)
                .equalTo("_id", attendanceId)
                .findFirst()

        if (attendance != null) {
            request.attendance = attendance
        }
    }

    /**
     * Used for an empty or null server list.
     */
    private fun deleteSyncedRequests() {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction { db ->
                db
                        .where(InvitationResponse::class.java)
                        .equalTo("isSynced", true)
                        .findAll()
                        .deleteAllFromRealm()
            }
        }
    }


}
