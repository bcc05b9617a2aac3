/*
 * Declares the login analytics event factory implemented by DefaultLoginEvents, returning
 * AnalyticsEvent values.
 */
package com.sylebex.application.analytics.login

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

interface LoginEvents {
    fun login(source: String): AnalyticsEvent

    fun forceManualLoginTap(): AnalyticsEvent

}
