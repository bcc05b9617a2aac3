/*
 * Receives the delete broadcast and acts only if its action matches this app's package. It then
 * forwards the notification_ids list extra to every injected ChannelListListener.
 */
package com.sylebex.features.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sylebex.application.CilabsApplication
import com.sylebex.features.alerts.ChannelListListener
import javax.inject.Inject

class DeleteNotificationReceiver : BroadcastReceiver() {

    @Inject lateinit var removableNotificationServices: Set<@JvmSuppressWildcards ChannelListListener>

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as CilabsApplication).applicationComponent.inject(this)

        val packageName = context.packageName
        val removeActionKey = buildDeleteAction(packageName)

        // Any other action is ignored; for example, package com.example.app expects the action
        // com.example.app.DELETE_NOTIFICATION.
        if (removeActionKey != intent.action) return
        val notificationIds = intent.getStringArrayListExtra("notification_ids")
        removableNotificationServices.forEach { it.updateChannelIds(notificationIds) }

    }

    companion object {
        fun buildDeleteAction(packageName: String) = "%s.%s".format(packageName, "DELETE_NOTIFICATION")
    }
}
