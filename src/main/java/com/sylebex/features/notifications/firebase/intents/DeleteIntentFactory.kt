/*
 * Produces the broadcast that fires when notifications are dismissed, carrying their IDs to the
 * delete receiver under "notification_ids".
 */
package com.sylebex.features.notifications.firebase.intents

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.sylebex.features.notifications.DeleteNotificationReceiver
import com.sylebex.features.notifications.PendingIntentFactory

class DeleteIntentFactory : PendingIntentFactory<List<String>> {

    /**
     * Every call uses request code 2 with the same action and component. FLAG_UPDATE_CURRENT
     * therefore rewrites the extras of one shared pending intent instead of making a new one.
     */
    override fun createPendingIntent(context: Context, data: List<String>): PendingIntent =
            PendingIntent.getBroadcast(
                    context,
                    2,
                    Intent(context, DeleteNotificationReceiver::class.java).apply {
                        action = DeleteNotificationReceiver.buildDeleteAction(context.packageName)
                        putStringArrayListExtra("notification_ids", ArrayList(data))
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
}
