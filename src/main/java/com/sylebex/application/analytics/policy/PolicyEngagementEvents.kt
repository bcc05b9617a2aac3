/*
 * Declares the policy engagement event factory, with one method for each of the two policies.
 */
package com.sylebex.application.analytics.policy

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

interface PolicyEngagementEvents {
    fun termsConditionsEngaged(): AnalyticsEvent

    fun harassmentPolicyEngaged(): AnalyticsEvent
}
