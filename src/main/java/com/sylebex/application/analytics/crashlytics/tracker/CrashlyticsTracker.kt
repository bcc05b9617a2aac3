/*
 * Crashlytics tracker that adds foreground, click and exit logging on top of the user setter
 * inherited from UserTracker.
 */
package com.sylebex.application.analytics.crashlytics.tracker

import com.sylebex.application.analytics3.UserTracker
import com.sylebex.application.analytics.crashlytics.model.CrashlyticsAnalyticEvent

interface CrashlyticsTracker : UserTracker<CrashlyticsAnalyticEvent> {

    fun logForeground(tag: String)

    fun logClick(tag: String, additions: String?)

    fun logExit(tag: String)

}
