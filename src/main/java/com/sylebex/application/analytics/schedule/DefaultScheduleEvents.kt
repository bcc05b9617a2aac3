/*
 * Reports a schedule screen as a generic "ScreenView" event tagged with component "Schedule", plus
 * the caller's title and track id.
 */
package com.sylebex.application.analytics.schedule

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

class DefaultScheduleEvents: ScheduleEvents {

    override fun scheduleView(title: String, trackId: String): AnalyticsEvent =
        AnalyticsEvent("ScreenView", mapOf(
            "component" to "Schedule",
            "title" to title,
            "track_id" to trackId
        ))
}
