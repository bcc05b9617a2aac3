/*
 * Submits one local attendance note. It counts the attendances under the note's parent and fetches
 * the matching page. It then submits the pending note that the page yields through a factory-built
 * request, and saves the created note with that count as its order.
 */
package com.sylebex.domain.login.di

import com.sylebex.core.models.record.AttendanceRecord
import com.sylebex.core.models.factory.Request
import com.sylebex.domain.attendance.storage.AttendanceStore
import io.reactivex.Completable

class SubmitPendingNoteUseCase(
        private val postFactory: Request.SubmitAttendance.Factory,
        private val attendanceNoteProviderContract: AttendanceStore
) {

    public fun execute(value: AttendanceRecord.Local): Completable {

        // Counted once, before the page is fetched. For example, a count of 3 is passed as the
        // page argument and also becomes the created note's order, 3.
        val count = attendanceNoteProviderContract.countAttendances(value.parentId)
        return attendanceNoteProviderContract
                .getAttendancePage(
                        value.parentId,
                        value.content,
                        count)
                .flatMapCompletable { pendingNote ->
                    attendanceNoteProviderContract
                    .getAttendanceByKey(postFactory.create(pendingNote.parentId, pendingNote.content))
                    .doOnSuccess { createdNote ->
                        createdNote.order = count
                        // Saved under the pending note's id, not the created note's id.
                        attendanceNoteProviderContract.saveAttendance(pendingNote.id, createdNote)
                    }
                    .ignoreElement()
                }
    }
}
