/*
 * Strategy for the none config: it completes at once and shows nothing, so the notification is
 * dropped.
 */
package com.sylebex.features.alerts.defaults.settings

import com.sylebex.core.models.notification.Notification2
import io.reactivex.Completable

class NoopNotificationHandler internal constructor() : NotificationStrategy {

    override fun handle(notification: Notification2): Completable {
        return Completable.complete()
    }
}
