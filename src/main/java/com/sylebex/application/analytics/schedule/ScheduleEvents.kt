/*
 * Declares the schedule analytics factory, which takes a screen title and a track id.
 */
package com.sylebex.application.analytics.schedule

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

interface ScheduleEvents {
    fun scheduleView(title: String, trackId: String): AnalyticsEvent
}
