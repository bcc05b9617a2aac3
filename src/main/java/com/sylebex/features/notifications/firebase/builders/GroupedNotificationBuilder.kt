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

class GroupedNotificationBuilder(
        private val _notificationIntentFactory: PendingIntentFactory<TargetNotification>
) : NotificationComposer<TargetNotification> {

    override fun composeNotification(
            context: Context,
            payload: TargetNotification,
            includeVibration: Boolean
    ): Notification =

            NotificationCompat.Builder(context, "com.sylebex.channel:Target")
                    .a(R.drawable.notification_icon)
                    .e(true)
                    .e(ContextCompat.getColor(context, R.color.notification_color_tint))
                    .a(payload.title as CharSequence)
                    .b(payload.message as CharSequence)
                    .a(_notificationIntentFactory.createPendingIntent(context, payload))
                    .a("sylebex_target_group")
                    .h(1)
                    .setStyle(NotificationCompat.BigTextStyle().b(payload.message as CharSequence).a(payload.title as CharSequence))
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
