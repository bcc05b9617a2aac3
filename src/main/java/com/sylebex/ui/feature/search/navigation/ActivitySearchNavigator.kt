/*
 * Turns search navigation requests into calls on the given Activity, using intents built by the
 * SearchIntentFactory. The show methods start search screens, some of them for a result under
 * request codes 31 and 32. The return methods set RESULT_OK with a result intent and then finish
 * the Activity, so they close the current screen.
 */
package com.sylebex.ui.feature.search.navigation

import android.app.Activity
import com.sylebex.core.models.search.SearchScope
import com.sylebex.core.models.schedule2.Schedulable

class ActivitySearchNavigator(
    private val activity: Activity,
    private val searchIntentFactory: SearchIntentFactory
) : SearchNavigator {

    override fun showGlobalSearch() {
        activity.startActivity(searchIntentFactory.createGlobalSearchIntent())
    }

    override fun showScreen(query: String?, scope: SearchScope?, schedulesOnly: Boolean) {
        activity.startActivity(
            searchIntentFactory.createFilteredGlobalSearchIntent(
                query,
                scope,
                schedulesOnly
            )
        )
    }

    override fun returnAttendanceIds(attendanceIds: List<String>) {
        // The result is set before finish so that the screen which started this one for a result
        // receives the ids.
        activity.setResult(Activity.RESULT_OK, searchIntentFactory.createAttendanceResultIntent(attendanceIds))
        activity.finish()
    }

    // Channel and calendar attendance searches share request code 31
    override fun showChannelSearchAttendanceScreen(attendanceIds: List<String>?) {
        activity.startActivityForResult(searchIntentFactory.createChannelAttendanceSearchIntent(attendanceIds), 31)
    }

    override fun showCalendarSearchAttendanceScreen(attendanceIds: List<String>?) {
        activity.startActivityForResult(searchIntentFactory.createCalendarAttendanceSearchIntent(attendanceIds), 31)
    }

    override fun showScheduleItemSearch() {
        // Schedule item search uses its own request code, 32, so its result can be told apart from
        // attendance results, which come back under 31.
        activity.startActivityForResult(searchIntentFactory.createScheduleSearchIntent(), 32)
    }

    override fun returnScheduleItem(scheduleItem: Schedulable) {
        activity.setResult(Activity.RESULT_OK, searchIntentFactory.createScheduleItemResultIntent(scheduleItem))
        activity.finish()
    }
}
