/*
 * Builds a standalone notification for one target payload on the shared channel, with no group.
 * The tap intent comes from a factory keyed on the payload. The dismiss intent comes from a
 * factory keyed on ID lists, so the payload's ID is wrapped in a one-item list.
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

class TargetNotificationBuilder(
        private val notificationIntentFactory: PendingIntentFactory<TargetNotification>,
        private val notificationDeleteIntentFactory: PendingIntentFactory<List<String>>
) : NotificationComposer<TargetNotification> {

    /**
     * The big-text style repeats title and message, so a long message shows in full when expanded
     * rather than cut to one line.
     */
    override fun composeNotification(
            context: Context,
            payload: TargetNotification,
            includeVibration: Boolean
    ): Notification =

            NotificationCompat.Builder(context, "com.sylebex.channel:Target")
                    .setSmallIcon(R.drawable.notification_icon)
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(context, R.color.notification_color_tint))
                    .setContentTitle(payload.title as CharSequence)
                    .setContentText(payload.message as CharSequence)
                    .setContentIntent(notificationIntentFactory.createPendingIntent(context, payload))
                    .setDeleteIntent(notificationDeleteIntentFactory.createPendingIntent(context, listOf(payload.id)))
                    .setStyle(NotificationCompat.BigTextStyle().bigText(payload.message as CharSequence).setBigContentTitle(payload.title as CharSequence))
                    .apply {
                        // When vibration is requested, defaults 3 sets DEFAULT_SOUND and
                        // DEFAULT_VIBRATE together, and priority becomes 4 from API 24 or 1 below.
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
