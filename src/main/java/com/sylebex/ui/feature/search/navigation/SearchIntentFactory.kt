/*
 * Declares the intents that search navigation needs: screen intents that open the global,
 * filtered, attendance and schedule item searches, and result intents that carry picked attendance
 * ids or a schedule item back to the caller.
 */
package com.sylebex.ui.feature.search.navigation

import android.content.Intent
import com.sylebex.core.models.search.SearchScope
import com.sylebex.core.models.schedule2.Schedulable

interface SearchIntentFactory {
    fun createFilteredGlobalSearchIntent(query: String?, scope: SearchScope?, schedulesOnly: Boolean): Intent
    fun createAttendanceResultIntent(attendanceIds: List<String>): Intent
    fun createChannelAttendanceSearchIntent(attendanceIds: List<String>?): Intent
    fun createCalendarAttendanceSearchIntent(attendanceIds: List<String>?): Intent
    fun createGlobalSearchIntent(): Intent
    fun createScheduleSearchIntent(): Intent
    fun createScheduleItemResultIntent(scheduleItem: Schedulable): Intent
}
