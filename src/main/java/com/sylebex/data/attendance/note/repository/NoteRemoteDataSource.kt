package com.sylebex.data.attendance.note.repository

import com.sylebex.core.models.record.AttendanceRecord
import com.sylebex.core.models.factory.Request
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Server-side counterpart of the local note store. Creating takes a SubmitAttendance request while
 * updating takes a NoteRequest. Each call runs against the network and returns the record the
 * server sends back.
 */
interface NoteRemoteDataSource : NetworkDataSource {

    /**
     * Create a note remotely.
     *
     * @param newNote the new note request object
     * @return [Single] containing synced [AttendanceRecord]
     */
    fun createRemoteNote(newNote: Request.SubmitAttendance): Single<AttendanceRecord>

    /**
     * Update a note remotely.
     *
     * @param noteId the id of the note to update
     * @param updateNote the note request object
     * @return [Single] containing the updated [AttendanceRecord]
     */
    fun updateRemoteNote(
        noteId: String,
        updateNote: Request.NoteRequest
    ): Single<AttendanceRecord>

    /**
     * Delete a note remotely.
     *
     * @param noteId the id of the note to delete
     * @return [Completable] if delete fails an [Throwable] will get thrown
     */
    fun deleteRemoteNote(noteId: String): Completable
}
