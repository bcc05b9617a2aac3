/*
 * Builds login analytics events: a "login" event carrying the caller's source as a parameter, and
 * a parameterless manual-login tap event.
 */
package com.sylebex.application.analytics.login

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

class DefaultLoginEvents : LoginEvents {

    override fun login(source: String): AnalyticsEvent {
        return AnalyticsEvent("login", mapOf("source" to source))
    }

    override fun forceManualLoginTap() = AnalyticsEvent("ForceManualLoginTap")

    companion object
}
