/*
 * Builds parameterless events recording engagement with the terms and conditions or the harassment
 * policy; only the event name tells the two apart.
 */
package com.sylebex.application.analytics.policy

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

class DefaultPolicyEngagementEvents: PolicyEngagementEvents {

    override fun termsConditionsEngaged(): AnalyticsEvent {
        return AnalyticsEvent("TermsConditionsEngaged")
    }

    override fun harassmentPolicyEngaged(): AnalyticsEvent {
        return AnalyticsEvent("HarassmentPolicyEngaged")
    }

    companion object
}
