/*
 * Builds the intents that open the search screens and the intents those screens hand back as
 * results. Screen intents come from the factory methods of the global, attendance and schedule
 * item search activities. Result intents are bare Intents that carry extras under the
 * "extra:attendance_ids", "extra:schedule_item_id" and "extra:schedule_item_title" keys, and code
 * reading those results must use the same keys.
 */
package com.sylebex.ui.feature.search.navigation

import android.content.Context
import android.content.Intent
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.search.SearchScope
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import com.sylebex.ui.feature.search.schedule.SearchScheduleItemActivity

class DefaultSearchIntentFactory(private val context: Context) : SearchIntentFactory {
    override fun createFilteredGlobalSearchIntent(
        query: String?,
        scope: SearchScope?,
        schedulesOnly: Boolean
    ): Intent {
        // The scope is passed as its enum ordinal, or as null when no scope is given.
        return GlobalSearchActivity.createIntentWithQuery(context, query, scope?.ordinal, schedulesOnly)
    }

    override fun createAttendanceResultIntent(attendanceIds: List<String>): Intent {
        return Intent().apply {
            // The list is copied into an ArrayList because putStringArrayListExtra only accepts
            // that type.
            putStringArrayListExtra("extra:attendance_ids", ArrayList(attendanceIds))
        }
    }

    override fun createChannelAttendanceSearchIntent(attendanceIds: List<String>?): Intent {
        // The two attendance intents differ only in the fragment name they pass, and the given
        // ids, which may be null, go to hideAttendances.
        return SearchAttendanceActivity.createIntent(
            context,
            "ChannelSearchListAttendanceFragment",
            hideAttendances = attendanceIds
        )
    }

    override fun createCalendarAttendanceSearchIntent(attendanceIds: List<String>?): Intent {
        return SearchAttendanceActivity.createIntent(
            context,
            "CalendarEventSearchListAttendanceFragment",
            hideAttendances = attendanceIds
        )
    }

    override fun createGlobalSearchIntent(): Intent {
        return GlobalSearchActivity.createIntent(
            context
        )
    }

    override fun createScheduleSearchIntent(): Intent {
        return SearchScheduleItemActivity.createIntent(
            context
        )
    }

    override fun createScheduleItemResultIntent(scheduleItem: Schedulable): Intent {
        return Intent().apply {
            putExtra("extra:schedule_item_id", scheduleItem.getScheduleItemId())
            putExtra("extra:schedule_item_title", scheduleItem.name)
        }
    }

    /**
     * A Session gives its own id. An Event needs a non-null contact id, otherwise the !! throws
     * NullPointerException. Any other Schedulable throws IllegalArgumentException, so
     * createScheduleItemResultIntent fails for it.
     */
    private fun Schedulable.getScheduleItemId(): String {
        return when (this) {
            is Session -> id
            // Events are identified by the id of their tag
            is Event -> contact?.id!!
            else -> throw IllegalArgumentException("Schedule Item cannot be handled: $this")
        }
    }

}
