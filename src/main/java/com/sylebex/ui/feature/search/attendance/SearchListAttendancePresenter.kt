/*
 * Presenter for SearchListAttendanceFragment. It starts paging at page 1 and reloads page 1
 * whenever it takes a view. When asked to invite, it passes the selected ids to the fragment, or
 * has the fragment show an empty message if none are selected.
 */
package com.sylebex.ui.feature.search.attendance

import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.search.attendance.list.AttendanceSearchPresenter
import javax.inject.Inject

open class SearchListAttendancePresenter : AttendanceSearchPresenter<SearchListAttendanceFragment>() {

    @field:Inject
    lateinit var attendanceRepository: ContentListContract

    /**
     * The page is reset before super.initialize, so the base setup starts from page 1.
     */
    override fun initialize() {
        resetPage(1)
        super.initialize()
    }

    override fun onTakeView(searchListAttendanceFragment: SearchListAttendanceFragment) {
        super.onTakeView(searchListAttendanceFragment)
        // Runs on every view attach, so each new view starts from the first page.
        loadPage(1)
    }

    fun inviteSelected() {
        // Selection state comes from getSelectedAttendancesOrderedUseCase in the base presenter.
        add(view().compose(RxOptionals.unwrapOptional<SearchListAttendanceFragment>())
                .subscribe { activity ->
                    if (getSelectedAttendancesOrderedUseCase.selectedIds.isNotEmpty()) {
                        // toMutableList always makes a new list, so the fragment gets its own copy
                        // of the ids.
                        activity.inviteAttendances(getSelectedAttendancesOrderedUseCase.selectedIds.toMutableList())
                    } else {
                        // Reached when nothing is selected; no invitation is sent.
                        activity.showInvitationEmptyMessage()
                    }
                })
    }
}
