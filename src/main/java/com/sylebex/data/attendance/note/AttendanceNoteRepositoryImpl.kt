/*
 * Implements AttendanceStore for attendance notes by sending each call to a local Realm-backed
 * source or a remote API source. Reads, pending notes and ordering use the local source. Create,
 * update and delete go to the server, and update and delete change local data only after the
 * server call succeeds.
 */
package com.sylebex.data.attendance.note

import com.sylebex.core.models.factory.Request
import com.sylebex.core.models.record.AttendanceRecord
import com.sylebex.data.attendance.note.repository.NoteLocalDataSource
import com.sylebex.data.attendance.note.repository.NoteRemoteDataSource
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.domain.attendance.storage.AttendanceStore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class AttendanceNoteRepositoryImpl(
        dataSourceFactory: DataSourceFactory<NoteRemoteDataSource, NoteLocalDataSource>
) : AttendanceStore {

    /**
     * lazy keeps the first instance the factory returns, because the factory builds a new one on
     * every read. lazy's default mode also synchronizes that first read across threads.
     */
    private val networkDataSource = lazy { dataSourceFactory.networkDataSource }
    private val localDataSource = lazy { dataSourceFactory.diskDataSource }

    override fun getAllAttendances(): Single<out List<AttendanceRecord>> =
            getLocalDataSource().getUnsyncedNotes()

    override fun getAttendances(attendanceId: String): Observable<out List<AttendanceRecord>> =
            getLocalDataSource().observeNotes(attendanceId)

    /**
     * Runs synchronously and returns whatever next order the local source reports for this
     * attendance.
     */
    override fun countAttendances(attendanceId: String): Int =
            getLocalDataSource().getNextOrder(attendanceId)

    override fun getAttendanceById(id: String): Single<AttendanceRecord> =
            getLocalDataSource().getNote(id)

    override fun getAttendanceByKey(note: Request.SubmitAttendance): Single<AttendanceRecord> =
            getNetworkDataSource().createRemoteNote(note)

    override fun getAttendancePage(
            attendanceId: String,
            content: String,
            noteOrder: Int
    ): Single<AttendanceRecord> =
            getLocalDataSource().createPendingNote(attendanceId, content, noteOrder)

    override fun saveAttendance(
            id: String,
            note: AttendanceRecord
    ) {
        getLocalDataSource().replacePendingNote(id, note)
    }

    override fun updateStatus(
            noteId: String,
            content: String
    ): Completable =
            getNetworkDataSource().updateRemoteNote(noteId, Request.NoteRequest(content))
                    .doOnSuccess { note -> getLocalDataSource().saveNote(note) }
                    .ignoreElement()

    override fun deleteAttendance(noteId: String): Completable =
            getNetworkDataSource().deleteRemoteNote(noteId)
                    .doOnComplete { getLocalDataSource().deleteNote(noteId) }

    private fun getNetworkDataSource(): NoteRemoteDataSource = networkDataSource.value

    private fun getLocalDataSource(): NoteLocalDataSource = localDataSource.value
}
