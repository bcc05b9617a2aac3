/*
 * Builds app-start analytics events, each a fixed event name with one parameter copied unchanged
 * from the argument.
 */
package com.sylebex.application.analytics.events.app

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

class AppStartEventsImpl : AppStartEvents {
    override fun appStartedXDaysInARow(value: Int): AnalyticsEvent {
        return AnalyticsEvent("AppStartedXDaysInARow", mapOf("value" to value))
    }

    override fun appBackgroundLoaded(component: String): AnalyticsEvent {
        // Logged under the name AppBackgroundLoader, with the component string as given.
        return AnalyticsEvent("AppBackgroundLoader", mapOf("component" to component))
    }

    companion object
}
