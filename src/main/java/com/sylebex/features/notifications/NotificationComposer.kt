/*
 * Builds one Android Notification from an item, passing the caller's isPrimary flag along.
 */
package com.sylebex.features.notifications

import android.app.Notification
import android.content.Context

fun interface NotificationComposer<T> {
    fun composeNotification(context: Context, item: T, isPrimary: Boolean): Notification
}
