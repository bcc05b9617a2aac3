/*
 * Keeps attendance notes in Realm, using one configuration shared by every call. Reads go through
 * query objects that map a Realm to a reactive source and are run by a lazily built
 * RealmTransactionRunner. Writes open a Realm per call, run one transaction and close it. A note
 * starts as a pending record with a random id and isSynced false. Once the server has a copy,
 * replacePendingNote swaps it in, and observeNotes keeps emitting the attendance's notes as they
 * change.
 */
package com.sylebex.data.attendance.note.repository

import com.sylebex.core.models.record.AttendanceRecord
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import java.util.UUID

class NoteLocalDataSourceImpl(private val realmConfiguration: RealmConfiguration) :
    NoteLocalDataSource {

    override fun getUnsyncedNotes(): Single<List<AttendanceRecord>> =
        getProvider().executeSingle(UnsyncedNotesQuery())

    override fun getNote(id: String): Single<AttendanceRecord> =
        getProvider().executeSingle(GetNoteQuery(id))

    /**
     * Builds and stores the pending note, then emits a detached copy so the caller can still use
     * it after this Realm is closed; an exception thrown in the transaction surfaces as the
     * Single's error.
     */
    override fun createPendingNote(
        attendanceId: String,
        content: String,
        order: Int
    ): Single<AttendanceRecord> =
        Single.create { emitter ->
            Realm.getInstance(realmConfiguration).use { realm ->
                realm.executeTransaction { realm ->
                    val note = AttendanceRecord()
                    // This random id is the key that replacePendingNote later deletes by when the
                    // server copy arrives.
                    val pendingNoteId = UUID.randomUUID().toString()
                    note._id = pendingNoteId
                    note.content = content
                    note.parentId = attendanceId
                    note.type = AttendanceRecord.Kind.Attendance.name
                    note.isSynced = false
                    note.order = order

                    val realmNote = realm.copyToRealm(note)
                    emitter.onSuccess(realm.copyFromRealm(realmNote))
                }
            }
        }

    /**
     * Only content is copied onto the stored note whose _id equals note.id; other fields stay as
     * they were, and a missing note leaves the store unchanged.
     */
    override fun saveNote(note: AttendanceRecord) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction(
                UpdateNoteTransaction(note)
            )
        }
    }

    /**
     * Delete and insert run in one transaction, so observers of the attendance's notes see the
     * pending note replaced in a single change rather than a gap or a duplicate.
     */
    override fun replacePendingNote(pendingNoteId: String, createdNote: AttendanceRecord) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction(
                ReplaceNoteTransaction(pendingNoteId, createdNote)
            )
        }
    }

    override fun observeNotes(attendanceId: String): Observable<out List<AttendanceRecord>> =
        getProvider().executeObservable(ObserveNotesQuery(attendanceId))

    /**
     * Takes the highest order among this attendance's notes and adds one, so orders 0, 1 and 4
     * give 5. With no notes the max is null, giving 0. The query runs synchronously on the calling
     * thread.
     */
    override fun getNextOrder(attendanceId: String): Int =
        Realm.getInstance(realmConfiguration).use { realm ->
            val maxOrder0 = realm.where(AttendanceRecord::class.java)
                .equalTo("type", AttendanceRecord.Kind.Attendance.name)
                .equalTo("parentId", attendanceId)
                .max("order")
            (maxOrder0?.let { it.toInt() + 1 } ?: 0)
        }

    /**
     * Deleting an id that is not stored does nothing.
     */
    override fun deleteNote(noteId: String) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction(
                DeleteNoteTransaction(noteId)
            )
        }
    }

    /**
     * The runner is built on first use and then reused by all three read queries.
     */
    private fun getProvider(): RealmTransactionRunner {
        return lazyProvider.value
    }

    private class UnsyncedNotesQuery : Function<Realm, SingleSource<List<AttendanceRecord>>> {

        @Throws(Exception::class)
        override fun apply(realm: Realm): SingleSource<List<AttendanceRecord>> {
            return queryUnsyncedNotes(realm)
        }

        /**
         * Every unsynced note is listed, several per attendance included. The first loaded,
         * valid snapshot is copied out, so the Single emits once and then completes.
         */
        private fun queryUnsyncedNotes(realm: Realm): SingleSource<List<AttendanceRecord>> =
            realm.where(AttendanceRecord::class.java)
                .equalTo("type", AttendanceRecord.Kind.Attendance.name)
                .equalTo("isSynced", false)
                .findAll()
                .asFlowable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .take(1)
                .map { list -> realm.copyFromRealm(list) }
                .firstOrError()
    }

    /**
     * Looks up one note by _id. When nothing matches, the loaded result is not valid, so the
     * filter drops it and no snapshot of it is emitted.
     */
    private class GetNoteQuery(private val id: String) :
        Function<Realm, SingleSource<AttendanceRecord>> {

        @Throws(Exception::class)
        override fun apply(realm: Realm): SingleSource<AttendanceRecord> = queryFirstNote(realm)

        // The async query emits once the note has been loaded
        private fun queryFirstNote(realm: Realm): SingleSource<AttendanceRecord> =
            realm.where(AttendanceRecord::class.java).equalTo("_id", id)
                .findFirstAsync()
                .asFlowable<AttendanceRecord>()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .take(1)
                .map { realm.copyFromRealm(it) }
                .firstOrError()
    }

    private class UpdateNoteTransaction(private val note: AttendanceRecord) : Realm.Transaction {

        override fun execute(realm: Realm) {
            val existingNote = realm.where(AttendanceRecord::class.java)
                .equalTo("_id", note.id)
                .findFirst()
            existingNote?.content = note.content
        }
    }

    private class DeleteNoteTransaction(private val noteId: String) : Realm.Transaction {

        override fun execute(realm: Realm) {
            val existingNote = realm.where(AttendanceRecord::class.java)
                .equalTo("_id", noteId)
                .findFirst()
            existingNote?.deleteFromRealm()
        }
    }

    private class ReplaceNoteTransaction(
        private val pendingNoteId: String,
        private val createdNote: AttendanceRecord
    ) : Realm.Transaction {

        override fun execute(realm: Realm) {
            val existingNote = realm.where(AttendanceRecord::class.java)
                .equalTo("_id", pendingNoteId)
                .findFirst()
            // The pending note may already be gone; the server copy is still inserted.
            existingNote?.deleteFromRealm()
            realm.copyToRealm(createdNote)
        }
    }

    /**
     * Unlike the other reads, this emits managed, live RealmResults sorted by order ascending,
     * with a new list after each change to the attendance's notes. Items are not copied, so they
     * stay tied to the Realm that produced them.
     */
    private class ObserveNotesQuery(private val attendanceId: String) :
        Function<Realm, ObservableSource<RealmResults<AttendanceRecord>>> {
        override fun apply(realm: Realm): ObservableSource<RealmResults<AttendanceRecord>> {
            return queryNotes(realm)
        }

        private fun queryNotes(realm: Realm): Observable<RealmResults<AttendanceRecord>> =
            realm.where(AttendanceRecord::class.java)
                .equalTo("type", AttendanceRecord.Kind.Attendance.name)
                .equalTo("parentId", attendanceId)
                .findAll()
                .sort("order")
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
     * runner.
     */
    private val lazyProvider: Lazy<RealmTransactionRunner> = lazy {
        RealmTransactionRunner(realmConfiguration)
    }
}
