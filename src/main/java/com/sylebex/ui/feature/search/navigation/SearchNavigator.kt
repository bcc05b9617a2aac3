/*
 * Declares the search navigation actions, opening search screens or returning a picked result.
 * Callers may leave out schedulesOnly, which then becomes false, and the channel attendance ids,
 * which become null.
 */
package com.sylebex.ui.feature.search.navigation

import com.sylebex.core.models.search.SearchScope
import com.sylebex.core.models.schedule2.Schedulable

interface SearchNavigator {
    fun showGlobalSearch()
    fun showScreen(query: String?, scope: SearchScope?, schedulesOnly: Boolean = false)
    fun returnAttendanceIds(attendanceIds: List<String>)
    fun showChannelSearchAttendanceScreen(attendanceIds: List<String>? = null)
    fun showCalendarSearchAttendanceScreen(attendanceIds: List<String>?)
    fun showScheduleItemSearch()
    fun returnScheduleItem(scheduleItem: Schedulable)
}
