package com.sylebex.start

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.service.notification.StatusBarNotification
import com.google.firebase.messaging.FirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * Stand-in for Firebase Cloud Messaging's delivery on this machine: a data message is handed to the service that the
 * manifest registers for MESSAGING_EVENT, in the intent FCM's client delivers; the system tray's notifications are
 * read from the NotificationManager and tapped through their content intents.
 */
object Fcm {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Delivers a data message carrying [data] to the app's messaging service, as FCM does when a push arrives. */
    @Suppress("UNCHECKED_CAST")
    fun deliver(data: Map<String, String>) {
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val name = app.packageManager.resolveService(event, 0)!!.serviceInfo.name
        val service = Robolectric.buildService(Class.forName(name) as Class<Service>, event).create().get()
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
        data.forEach { (key, value) -> message.putExtra(key, value) }
        message.putExtra("google.message_id", UUID.randomUUID().toString())
        message.putExtra("google.sent_time", System.currentTimeMillis())
        message.putExtra("from", "stand-in")
        (service as FirebaseMessagingService).handleIntent(message)
    }

    /** The notifications that the app shows in the system tray on the [channel]. */
    fun tray(channel: String): List<StatusBarNotification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications.filter { it.notification.channelId == channel }

    /** Taps [notification] as the system does (its content intent, the top of its task stack) and follows the app. */
    fun tap(notification: StatusBarNotification): Activity =
        AppStart.follow(null, shadowOf(notification.notification.contentIntent).savedIntents.last())
}
