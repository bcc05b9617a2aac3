/*
 * Contract for showing a push notification after onConfigChanged accepts it.
 */
package com.sylebex.features.notifications

import com.sylebex.core.models.notification.Notification2

interface NotificationService {
    companion object

    fun show(pushNotification: Notification2)
    fun onConfigChanged(notificationConfig: Notification2): Boolean
}
