/*
 * Creates the summary composer and passes both factories through unchanged. Each factory takes the
 * list of notification IDs that the summary covers.
 */
package com.sylebex.features.notifications.firebase.builders

import com.sylebex.core.models.notification.Notification2 as TargetNotification
import com.sylebex.features.notifications.NotificationComposer
import com.sylebex.features.notifications.PendingIntentFactory

class NotificationBuilderFactory {

    /**
     * Both parameters have the same type, so swapping them at a call site still compiles but
     * exchanges the tap and dismiss actions.
     */
    fun createSummaryBuilder(
            _notificationIntentFactory: PendingIntentFactory<List<String>>,
            _notificationDeleteIntentFactory: PendingIntentFactory<List<String>>
    ): NotificationComposer<Collection<TargetNotification>> =

            SummaryNotificationBuilder(
                    _notificationIntentFactory = _notificationIntentFactory,
                    _notificationDeleteIntentFactory = _notificationDeleteIntentFactory
            )

    companion object
}
