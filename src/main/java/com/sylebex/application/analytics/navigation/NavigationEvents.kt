/*
 * Declares one event factory method per navigation destination; speaker and calendar entries take
 * a uuid, while stage and talk entries take a display name or title.
 */
package com.sylebex.application.analytics.navigation

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

interface NavigationEvents {
    fun enteredSpeakerProfile(uuid: String): AnalyticsEvent
    fun enteredStageDetails(stageName: String): AnalyticsEvent
    fun enteredTalkDetails(talkTitle: String): AnalyticsEvent
    fun enteredSpeakerProfileFromTalkPage(uuid: String): AnalyticsEvent
    fun enteredCalendarEventDetails(uuid: String): AnalyticsEvent
}
