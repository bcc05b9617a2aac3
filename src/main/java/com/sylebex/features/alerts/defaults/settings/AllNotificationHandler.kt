/*
 * Strategy that passes every notification straight to the notification service.
 */
package com.sylebex.features.alerts.defaults.settings

import com.sylebex.core.models.notification.Notification2
import com.sylebex.features.notifications.NotificationService
import io.reactivex.Completable

class AllNotificationHandler internal constructor(
    private val notificationService: NotificationService
) : NotificationStrategy {

    override fun handle(notification: Notification2): Completable {
        // show runs only when the Completable is subscribed, not when handle is called.
        return Completable.fromAction {
            notificationService.show(notification)
        }
    }
}
