package com.sylebex.application.injection.pages

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

/**
 * Builds the analytics event for a screen shown in a web view.
 */
interface WebScreenFactory {
    fun createScreen(screenTitle: String): AnalyticsEvent
}
