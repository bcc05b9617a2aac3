/*
 * Declares navigation to each schedule screen, with one method per screen.
 */
package com.sylebex.ui.feature.schedule.router

interface ScheduleRouter {
    fun openTrackSchedule(id : String)
    fun openFullSchedule()
    fun openRecommendedSchedule()
    fun openNowNextSchedule()
    fun openMySchedule()
    fun openMeetingsSchedule()
}
