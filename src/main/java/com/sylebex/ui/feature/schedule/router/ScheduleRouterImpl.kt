/*
 * Opens schedule screens by getting the Intent from ScheduleIntentFactory and starting it from the
 * held Activity. Each method maps to exactly one factory method.
 */
package com.sylebex.ui.feature.schedule.router

import android.app.Activity

/**
 * The Activity is the launching context, so every screen starts through Activity.startActivity.
 */
class ScheduleRouterImpl(private val activity: Activity,
                         private val scheduleIntentFactory: ScheduleIntentFactory)
    :ScheduleRouter {
    override fun openTrackSchedule(id: String) {
        // The id is forwarded unchanged to trackScheduleIntent.
        activity.startActivity(scheduleIntentFactory.trackScheduleIntent(id))
    }

    override fun openFullSchedule() {
        activity.startActivity(scheduleIntentFactory.fullScheduleIntent())
    }

    override fun openRecommendedSchedule() {
        activity.startActivity(scheduleIntentFactory.recommendedScheduleIntent())
    }

    override fun openMySchedule() {
        activity.startActivity(scheduleIntentFactory.myScheduleIntent())
    }

    override fun openNowNextSchedule() {
        activity.startActivity(scheduleIntentFactory.nowNextScheduleIntent())
    }

    override fun openMeetingsSchedule() {
        activity.startActivity(scheduleIntentFactory.meetingsScheduleIntent())
    }
}
