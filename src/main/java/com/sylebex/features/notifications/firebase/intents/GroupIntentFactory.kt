/*
 * Opens the notifications screen for the IDs a summary covers, converting the list to an array and
 * always using request code 1.
 */
package com.sylebex.features.notifications.firebase.intents

import android.content.Context
import com.sylebex.features.notifications.PendingIntentFactory
import com.sylebex.ui.feature.notification.NotificationsActivity

class GroupIntentFactory : PendingIntentFactory<List<String>> {

    override fun createPendingIntent(context: Context, data: List<String>) =

            NotificationsActivity.pendingIntent(
                    context,
                    data.toTypedArray(),
                    requestCode = 1
            )
}
