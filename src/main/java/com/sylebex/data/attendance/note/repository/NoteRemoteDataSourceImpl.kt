/*
 * Wraps the note API in Singles and a Completable that subscribe on the IO scheduler. Create and
 * update responses arrive wrapped in ApiResponse and are unwrapped to their data. A created note
 * is then stamped with its attendance id, the attendance kind and isSynced true, which readies it
 * to replace a pending note locally.
 */
package com.sylebex.data.attendance.note.repository

import com.sylebex.core.models.record.AttendanceRecord
import com.sylebex.core.models.factory.Request
import com.sylebex.data.attendance.note.network.AttendanceNoteApi
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class NoteRemoteDataSourceImpl(private val attendanceNoteApi: AttendanceNoteApi) :
    NoteRemoteDataSource {

    /**
     * Order matters: the mapper needs the unwrapped note, so unwrapping comes first.
     */
    override fun createRemoteNote(newNote: Request.SubmitAttendance): Single<AttendanceRecord> =
        attendanceNoteApi.create(newNote)
            .map(UnwrapCreatedNoteFunction())
            .map(NewNoteMapper(newNote))
            .subscribeOn(Schedulers.io())

    /**
     * Unlike creation, the updated note is returned as the server sent it, with no parentId, type
     * or isSynced set here.
     */
    override fun updateRemoteNote(
        noteId: String,
        updateNote: Request.NoteRequest
    ): Single<AttendanceRecord> =
        attendanceNoteApi.update(noteId, updateNote)
            .map(UnwrapUpdatedNoteFunction())
            .subscribeOn(Schedulers.io())

    /**
     * Completes or errors just as the API call does.
     */
    override fun deleteRemoteNote(noteId: String): Completable =
        attendanceNoteApi.delete(noteId)
            .subscribeOn(Schedulers.io())

    private class NewNoteMapper(private val newNote: Request.SubmitAttendance) :
        Function<AttendanceRecord, AttendanceRecord> {

        override fun apply(note: AttendanceRecord): AttendanceRecord = applyNewNote(note)

        // Mutates the received note in place and returns the same instance.
        private fun applyNewNote(note: AttendanceRecord): AttendanceRecord {
            note.parentId = newNote.attendanceId
            note.type = AttendanceRecord.Kind.Attendance.name
            note.isSynced = true

            return note
        }
    }

    private class UnwrapCreatedNoteFunction :
        Function<ApiResponse<AttendanceRecord>, AttendanceRecord> {
        override fun apply(response: ApiResponse<AttendanceRecord>): AttendanceRecord =
            unwrap(response)

        private fun unwrap(response: ApiResponse<AttendanceRecord>): AttendanceRecord =
            response.data
    }

    private class UnwrapUpdatedNoteFunction :
        Function<ApiResponse<AttendanceRecord>, AttendanceRecord> {
        override fun apply(response: ApiResponse<AttendanceRecord>): AttendanceRecord =
            unwrap(response)

        private fun unwrap(response: ApiResponse<AttendanceRecord>): AttendanceRecord =
            response.data
    }
}
