/*
 * Turns entry into detail screens into analytics events, each named after the destination and
 * carrying exactly one identifying parameter.
 */
package com.sylebex.application.analytics.navigation

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

class DefaultNavigationEvents : NavigationEvents {

    override fun enteredSpeakerProfile(uuid: String) =
        AnalyticsEvent("EnteredSpeakerProfile", mapOf("uuid" to uuid))

    override fun enteredStageDetails(stageName: String) =
        AnalyticsEvent("EnteredStageDetails", mapOf("name" to stageName))

    override fun enteredTalkDetails(talkTitle: String) =
        AnalyticsEvent("EnteredTalkDetails", mapOf("title" to talkTitle))

    /**
     * Profile entries from a talk page use their own event name but the same "uuid" key, so the
     * entry point shows in the name while the id key stays uniform.
     */
    override fun enteredSpeakerProfileFromTalkPage(uuid: String) =
        AnalyticsEvent("EnteredSpeakerProfileFromTalkPage", mapOf("uuid" to uuid))

    override fun enteredCalendarEventDetails(uuid: String) =
        AnalyticsEvent("EnteredCalendarEventDetails", mapOf("uuid" to uuid))
}
