/*
 * Builds each event by pairing the caller's tag with a fixed message constant. Clicks also pass
 * the additions through unchanged, so a null or blank value reaches the tracker as it is.
 */
package com.sylebex.application.analytics.crashlytics.factory

import com.sylebex.application.analytics.crashlytics.model.CrashlyticsAnalyticEvent

internal class CrashlyticsEventFactoryImpl : CrashlyticsEventFactory {

    override fun createForegroundEvent(tag: String) = CrashlyticsAnalyticEvent(tag, FOREGROUND)

    override fun createExitEvent(tag: String) = CrashlyticsAnalyticEvent(tag, EXITED)

    override fun createClickEvent(tag: String, additions: String?) = CrashlyticsAnalyticEvent(tag, CLICKED, additions)

    /**
     * These strings become the middle part of each logged line.
     */
    private companion object {
        private const val CLICKED = "Clicked"
        private const val FOREGROUND = "Foreground"
        private const val EXITED = "Exited"
    }

}
