/*
 * Declares the notification analytics factory, with one parameterless event for a pressed
 * notification.
 */
package com.sylebex.application.analytics.notification

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

interface NotificationEvents {
    fun notificationPressed(): AnalyticsEvent
}
