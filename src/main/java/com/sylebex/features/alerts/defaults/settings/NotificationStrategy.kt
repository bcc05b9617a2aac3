/*
 * Contract for handling one notification as a Completable, with one implementation per config
 * type.
 */
package com.sylebex.features.alerts.defaults.settings

import com.sylebex.core.models.notification.Notification2
import io.reactivex.Completable

interface NotificationStrategy {
    fun handle(notification: Notification2): Completable
}
