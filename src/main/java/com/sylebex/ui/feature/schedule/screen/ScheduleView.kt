/*
 * Callbacks the presenter makes on the main thread for the title, the days shown and the end of a
 * refresh.
 */
package com.sylebex.ui.feature.schedule.screen

import com.sylebex.core.models.agenda.ScheduleQueryParams
import java.util.Date

interface ScheduleView {
    fun setTitleRes(title: Int)
    fun setTitleText(title: String)
    fun showDays(days: List<Date>, queryParams: ScheduleQueryParams)
    fun refreshTracks()
}
