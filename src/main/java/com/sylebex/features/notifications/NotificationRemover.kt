/*
 * Removes shown notifications by id; FirebaseNotificationService treats null or empty as all.
 */
package com.sylebex.features.notifications

fun interface NotificationRemover {
    fun removeNotifications(notificationId: String?)
}
