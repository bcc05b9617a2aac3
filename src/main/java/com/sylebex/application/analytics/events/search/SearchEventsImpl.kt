/*
 * Builds search analytics events with fixed names; only filterEntitySelected varies, turning its
 * SearchScope into a display label for the name parameter.
 */
package com.sylebex.application.analytics.events.search

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.core.models.search.SearchScope

class SearchEventsImpl : SearchEvents {
    override fun searchPressed(): AnalyticsEvent {
        // Carries no parameters, only the event name.
        return AnalyticsEvent("SearchPressed")
    }

    override fun filterEngaged(): AnalyticsEvent {
        return AnalyticsEvent(
            "FilterEngaged", hashMapOf(
                "component" to "Search",
                "name" to "Filter"
            )
        )
    }

    override fun filterEntitySelected(searchContext: SearchScope): AnalyticsEvent {
        return AnalyticsEvent(
            "FilterEntitySelected", hashMapOf(
                "component" to "Filter",
                "name" to when (searchContext) {
                    SearchScope.ATTENDANCE -> "Attendance"
                    SearchScope.APPEARANCE -> "Appearance"
                    SearchScope.TIMESLOT -> "Timeslot"
                }
            )
        )
    }
}
