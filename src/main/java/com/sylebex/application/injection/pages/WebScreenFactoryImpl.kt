/*
 * Builds a ScreenView event with component WebView and the given title, the same keys for every
 * screen.
 */
package com.sylebex.application.injection.pages

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

class WebScreenFactoryImpl : WebScreenFactory {

    override fun createScreen(screenTitle: String): AnalyticsEvent =
        AnalyticsEvent("ScreenView", mapOf("component" to "WebView", "title" to screenTitle))
}
