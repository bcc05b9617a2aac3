/*
 * Submits every note from getAllAttendances. For each one it builds a request from parent id and
 * content, then resolves the request through getAttendanceByKey. The created note is saved under
 * the pending note's id, and the pending note's own order is copied onto it instead of being
 * recounted.
 */
package com.sylebex.domain.login.di

import com.sylebex.core.models.factory.Request
import com.sylebex.domain.attendance.storage.AttendanceStore
import io.reactivex.Completable
import io.reactivex.Observable

class SyncPendingNotesUseCase(
        private val postFactory: Request.SubmitAttendance.Factory,
        private val attendanceNoteProviderContract: AttendanceStore
) {

    public fun execute(value: Any): Completable = attendanceNoteProviderContract
            .getAllAttendances()
            .flatMapCompletable { pendingNotes ->
                Observable.fromIterable(pendingNotes)
                        .flatMapSingle { pendingNote ->
                            attendanceNoteProviderContract
                                    .getAttendanceByKey(
                                            postFactory.create(pendingNote.parentId,
                                                    pendingNote.content)
                                    )
                                    .doOnSuccess { createdNote ->
                                        createdNote.order = pendingNote.order
                                        attendanceNoteProviderContract.saveAttendance(pendingNote.id, createdNote)
                                    }
                        }
                        .toList()
                        .ignoreElement()
            }

}
