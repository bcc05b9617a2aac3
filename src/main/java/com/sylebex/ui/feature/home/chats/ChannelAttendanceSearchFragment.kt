package com.sylebex.ui.feature.home.chats

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sylebex.emptystate.EmptyState
import com.sylebex.ui.feature.search.attendance.SearchListAttendanceFragment
import com.collision.R

/**
 * Picks the attendees of a new chat channel. The attendees whose ids are passed in are left out
 * of the results.
 */
class ChannelAttendanceSearchFragment : SearchListAttendanceFragment() {

    override fun getEmptyScreenState() = EmptyState.CHAT_CHANNEL_SEARCH

    override fun getActionButtonText() =
            getString(R.string.chat_search_list_attendance_label_action_button)

    companion object {
        private const val ARG_HIDE_ATTENDANCES = "arg:hide_attendances"

        fun createFragment(hideAttendancesIds: Array<String>?): Fragment =
            ChannelAttendanceSearchFragment().apply {
                hideAttendancesIds?.let {
                    arguments = Bundle().apply {
                        putStringArray(ARG_HIDE_ATTENDANCES, it)
                    }
                }
            }
    }
}
