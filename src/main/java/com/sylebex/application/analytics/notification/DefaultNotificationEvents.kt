/*
 * Builds the single notification analytics event, a "NotificationPressed" event with no
 * parameters.
 */
package com.sylebex.application.analytics.notification

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

class DefaultNotificationEvents : NotificationEvents {

    override fun notificationPressed() =
        AnalyticsEvent("NotificationPressed")
}
