/*
 * Adapts the attendance search list for the calendar event screen by supplying its own empty state
 * and action button text. newInstance can optionally record ids to hide in the fragment arguments.
 */
package com.sylebex.ui.feature.calendarevent.attendance

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.feature.search.attendance.SearchListAttendanceFragment
import com.collision.R

class AttendanceSearchFragment(
    private val emptyScreenState: EmptyState = EmptyState.CALENDAR_EVENT_ATTENDANCE_SEARCH
) : SearchListAttendanceFragment() {

    override fun getEmptyScreenState() = emptyScreenState

    override fun getActionButtonText() =
            getString(R.string.calendar_event_search_list_attendance_label_action_button)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_HIDE_ATTENDANCES = "arg:hide_attendances"

        /**
         * When the array is null no bundle is set, so arguments stay null rather than holding an
         * empty array. The empty state here is always the constructor default.
         */
        fun newInstance(hideAttendancesIds: Array<String>?) : Fragment =
            AttendanceSearchFragment().apply {
                hideAttendancesIds?.let {
                    arguments = Bundle().apply {
                        putStringArray(ARG_HIDE_ATTENDANCES, it)
                    }
                }
            }
    }
}
