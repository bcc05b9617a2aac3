/*
 * Builds screen analytics events. Most share the "ScreenView" name and are told apart by their
 * "component", "name" or "title" parameters. Attendance, meeting and navigation-tap events use
 * mutable hash maps, and the attendance map gains an optional role key after it is built.
 */
package com.sylebex.application.analytics.screen

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.core.models.contact.Attendance

class DefaultScreenEvents : ScreenEvents {

    override fun customScreenView(customScreen: String): AnalyticsEvent =
        AnalyticsEvent("CustomScreenView", mapOf("title" to customScreen))

    override fun attendanceView(attendance: Attendance) = AnalyticsEvent(
        "ScreenView", hashMapOf(
            "component" to "People",
            "name" to "Attendance",
            "attendance_id" to attendance.id,
        ).also { map ->
            attendance.publicRole?.publicRoleValue?.let {
                // This key is added only when the attendance has a public role with a value, so
                // attendees without one produce events with no "public_role_id" key at all.
                map["public_role_id"] = it.id
            }
        }
    )

    override fun screenView(screenTitle: ScreenTitle) = AnalyticsEvent(
        "ScreenView", mapOf(
            "title" to screenTitle.title
        )
    )

    override fun meetingView(eventType: ScreenEvents.MeetingEventType) = AnalyticsEvent(
        "ScreenView", hashMapOf(
            "component" to "Chat",
            "name" to when (eventType) {
                // The when is exhaustive, so adding a MeetingEventType constant fails to compile
                // until it gets a name here; Edit is reported as "Update Meeting".
                ScreenEvents.MeetingEventType.Create -> "Create Meeting"
                ScreenEvents.MeetingEventType.Edit -> "Update Meeting"
            }
        )
    )

    override fun navigationTap(screenTitle: ScreenTitle) = AnalyticsEvent(
        "NavigationTap", hashMapOf(
            "component" to "Other",
            "title" to screenTitle.title,
        )
    )

    companion object
}
