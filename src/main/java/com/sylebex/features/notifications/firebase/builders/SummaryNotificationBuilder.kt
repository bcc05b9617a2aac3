/*
 * Folds a collection of target payloads into one group-summary notification on the shared channel
 * and group. In one pass it collects every ID and writes every message as an inbox-style line. It
 * then gives the ID list to both injected factories, so tapping or dismissing the summary acts on
 * exactly those notifications.
 */
package com.sylebex.features.notifications.firebase.builders

import android.app.Notification
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.sylebex.core.models.notification.Notification2 as TargetNotification
import com.sylebex.features.notifications.NotificationComposer
import com.sylebex.features.notifications.PendingIntentFactory
import com.collision.R

// Collapses several target notifications into one group summary notification.
class SummaryNotificationBuilder(
        private val _notificationIntentFactory: PendingIntentFactory<List<String>>,
        private val _notificationDeleteIntentFactory: PendingIntentFactory<List<String>>
) : NotificationComposer<Collection<TargetNotification>> {

    override fun composeNotification(
            context: Context,
            payload: Collection<TargetNotification>,
            includeVibration: Boolean
    ): Notification {
        val builder = NotificationCompat.InboxStyle()

        builder.setBigContentTitle(context.getString(R.string.app_name) as CharSequence)

        // The size is passed twice: once to pick the plural form and once as the format argument.
        // For 3 payloads it selects the form for 3 and inserts 3 into it.
        val quantityString = context.resources.getQuantityString(
                R.plurals.new_target_notifications,
                payload.size,
                payload.size
        )
        val notificationIds = mutableListOf<String>()

        // IDs keep the collection's iteration order, and duplicates are not removed. An empty
        // collection yields an empty ID list and no inbox lines.
        payload.forEach {
            notificationIds.add(it.id)
            builder.addLine(it.message as CharSequence)
        }

        // The summary flag plus the shared group string make this the parent that collapses the
        // grouped children. Because it sets no group alert behavior, it may still alert itself.
        return NotificationCompat.Builder(context, "com.sylebex.channel:Target")
                .setSmallIcon(R.drawable.notification_icon)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.notification_color_tint))
                .setContentIntent(_notificationIntentFactory.createPendingIntent(context, notificationIds))
                .setContentTitle(quantityString as CharSequence)
                .setContentText(quantityString as CharSequence)
                .setStyle(builder)
                .setGroup("sylebex_target_group")
                .setDeleteIntent(_notificationDeleteIntentFactory.createPendingIntent(context, notificationIds))
                .setGroupSummary(true)
                .apply {
                    if (includeVibration) {
                        setPriority(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            4
                        } else {
                            1
                        })
                                .setDefaults(3)
                    }
                }
                .build()
    }
}
