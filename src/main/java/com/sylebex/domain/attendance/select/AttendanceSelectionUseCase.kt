/*
 * Applies each Selected or UnSelected event to a running set of ids and returns one snapshot of
 * the attendances for the whole current selection.
 */
package com.sylebex.domain.attendance.select

import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class AttendanceSelectionUseCase(private val attendanceProviderContract: ContentListContract)
    : SingleUseCase<AttendanceSelectionUseCase.Selection, List<Attendance>> {

    sealed class Selection {

        abstract val id: String

        data class Selected(override val id: String) : Selection()

        data class UnSelected(override val id: String) : Selection()
    }

    /**
     * Kept across calls and ordered by insertion, so selecting a, then b, then unselecting a
     * leaves [b]. Selecting the same id twice keeps one entry.
     */
    val selectedIds = LinkedHashSet<String>()

    override fun execute(param: Selection): Single<out List<Attendance>> {
        when (param) {
            is Selection.Selected -> selectedIds.add(param.id)
            is Selection.UnSelected -> selectedIds.remove(param.id)
        }
        return attendanceProviderContract.getItemsByIds(selectedIds.toList())
            .take(1)
            .firstOrError()
    }
}
