/*
 * Declares the local store for attendance notes: pending notes are created offline, read back as
 * unsynced, later swapped for the server's copy, and observed per attendance in order.
 */
package com.sylebex.data.attendance.note.repository

import com.sylebex.core.models.record.AttendanceRecord
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable
import io.reactivex.Single

interface NoteLocalDataSource : DiskDataSource {

    fun getUnsyncedNotes(): Single<out List<AttendanceRecord>>

    fun getNote(id: String): Single<AttendanceRecord>

    fun createPendingNote(
        attendanceId: String,
        content: String,
        order: Int
    ): Single<AttendanceRecord>

    fun saveNote(note: AttendanceRecord)

    /**
     * Removes the pending row and stores the server copy in one step.
     */
    fun replacePendingNote(pendingNoteId: String, createdNote: AttendanceRecord)

    fun observeNotes(attendanceId: String): Observable<out List<AttendanceRecord>>

    fun getNextOrder(attendanceId: String): Int

    fun deleteNote(noteId: String)
}
