/*
 * Declares the screen analytics factory. Its methods take free-text titles, attendance models or
 * ScreenTitle constants, and it nests the meeting screen types.
 */
package com.sylebex.application.analytics.screen

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.core.models.contact.Attendance

interface ScreenEvents {
    fun customScreenView(customScreen: String): AnalyticsEvent
    fun attendanceView(attendance: Attendance): AnalyticsEvent
    fun screenView(screenTitle: ScreenTitle): AnalyticsEvent
    fun meetingView(eventType: MeetingEventType): AnalyticsEvent
    fun navigationTap(screenTitle: ScreenTitle): AnalyticsEvent

    /**
     * Chooses whether meetingView reports the meeting creation screen or the editing screen.
     */
    enum class MeetingEventType {
        Create, Edit
    }
}
