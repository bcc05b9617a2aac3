package com.sylebex.features.notifications.firebase.builders

import android.app.Notification
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.sylebex.core.models.notification.TargetNotification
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

        builder.a(context.getString(R.string.app_name) as CharSequence)

        val quantityString = context.resources.getQuantityString(
                R.plurals.new_target_notifications,
                payload.size,
                payload.size
        )
        val notificationIds = mutableListOf<String>()

        payload.forEach {
            notificationIds.add(it.id)
            builder.b(it.message as CharSequence)
        }

        return NotificationCompat.Builder(context, "com.sylebex.channel:Target")
                .a(R.drawable.notification_icon)
                .e(true)
                .e(ContextCompat.getColor(context, R.color.notification_color_tint))
                .a(_notificationIntentFactory.createPendingIntent(context, notificationIds))
                .a(quantityString as CharSequence)
                .b(quantityString as CharSequence)
                .setStyle(builder)
                .a("sylebex_target_group")
                .b(_notificationDeleteIntentFactory.createPendingIntent(context, notificationIds))
                .g(true)
                .setStyle(NotificationCompat.BigTextStyle().b(quantityString as CharSequence))
                .apply {
                    if (includeVibration) {
                        d(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            4
                        } else {
                            1
                        })
                                .c(3)
                    }
                }
                .b()
    }
}
