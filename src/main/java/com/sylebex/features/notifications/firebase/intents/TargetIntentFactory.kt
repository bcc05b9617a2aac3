/*
 * Builds the tap action for one target payload, choosing by deep link between two screens. Each
 * path asks the injected generator for a request code. The splash path puts the link, a
 * forced-new-session flag and the notification ID into the intent's extras.
 */
package com.sylebex.features.notifications.firebase.intents

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.sylebex.core.models.notification.Notification2 as TargetNotification
import com.sylebex.features.notifications.PendingIntentFactory
import com.sylebex.features.notifications.RequestCodeGenerator
import com.sylebex.ui.feature.notification.NotificationsActivity
import com.sylebex.ui.feature.splash.SplashActivity

class TargetIntentFactory(
        private val context: Context,
        private val notificationIdGenerator: RequestCodeGenerator
) : PendingIntentFactory<TargetNotification> {

    /**
     * The context argument is ignored; every intent is built with the constructor's context.
     */
    override fun createPendingIntent(context: Context, data: TargetNotification): PendingIntent = pendingIntentFor(data)

    // Without a deep link the notifications screen is opened, otherwise the splash screen handles the link.
    private fun pendingIntentFor(d: TargetNotification) =
            if (d.deepLink.isNullOrEmpty()) openNotifications(emptyArray(), notificationIdGenerator.nextRequestCode())
            else createActivityIntent(buildSplashIntent(d))

    private fun openNotifications(ids: Array<String>, requestId: Int) =
            NotificationsActivity.pendingIntent(context, ids, requestId)

    /**
     * FLAG_CANCEL_CURRENT cancels any earlier matching pending intent before creating this one
     * with the new extras.
     */
    private fun createActivityIntent(intent: Intent) =
            PendingIntent.getActivity(context, notificationIdGenerator.nextRequestCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT)

    private fun buildSplashIntent(d: TargetNotification) =
            Intent(context, SplashActivity::class.java).apply {
                putExtra("branch", d.deepLink)
                putExtra("branch_force_new_session", true)
                putExtra("target_notification_id", d.id)
            }
}
