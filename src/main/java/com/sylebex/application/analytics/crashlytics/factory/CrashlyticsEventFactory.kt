/*
 * Contract for building Crashlytics events for foreground, click and exit actions. Only clicks
 * carry extra text, which may be null.
 */
package com.sylebex.application.analytics.crashlytics.factory

import com.sylebex.application.analytics.crashlytics.model.CrashlyticsAnalyticEvent

interface CrashlyticsEventFactory {

    fun createForegroundEvent(tag: String): CrashlyticsAnalyticEvent

    fun createClickEvent(tag: String, additions: String?): CrashlyticsAnalyticEvent

    fun createExitEvent(tag: String): CrashlyticsAnalyticEvent

}
