/*
 * Maps the fragment key from the launching intent to a function that builds the matching list
 * fragment. That function is given the optional array of attendance ids to hide. It reads the same
 * two extra keys that SearchAttendanceActivity.createIntent writes.
 */
package com.sylebex.ui.feature.search.attendance

import android.content.Intent
import androidx.fragment.app.Fragment
import com.sylebex.ui.feature.calendarevent.attendance.AttendanceSearchFragment
import com.sylebex.ui.feature.home.chats.ChatsScreenG as ChannelAttendanceSearchFragment
import com.sylebex.ui.feature.home.chats.createFragment

class SearchAttendanceFragmentFactory {

    /**
     * Each builder receives the hide array as it is, which may be null.
     */
    private val fragmentFactories: Map<String, (Array<String>?)->  Fragment> = mapOf(
            "CalendarEventSearchListAttendanceFragment"   to { AttendanceSearchFragment.newInstance(it) },
            "ChannelSearchListAttendanceFragment" to { ChannelAttendanceSearchFragment.createFragment(it) }
    )


    /**
     * Returns null when the intent is null, the tag extra is missing, or the tag is not a key. A
     * null key simply finds no entry.
     */
    fun createFragment(intent: Intent?): Fragment? {
        val channelControllerType = intent?.getStringExtra("extra:fragment_tag")
        val hideAttendances = intent?.getStringArrayExtra("extra:hide_attendances")
        return fragmentFactories[channelControllerType]?.invoke(hideAttendances)
    }
}
