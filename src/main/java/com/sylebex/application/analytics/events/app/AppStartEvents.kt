/*
 * Declares app-start analytics events: a consecutive-days start count and a loaded background
 * component.
 */
package com.sylebex.application.analytics.events.app

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

interface AppStartEvents {

    fun appStartedXDaysInARow(value: Int): AnalyticsEvent

    fun appBackgroundLoaded(component: String): AnalyticsEvent

}
