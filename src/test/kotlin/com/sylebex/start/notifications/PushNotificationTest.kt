package com.sylebex.start.notifications

import android.app.Notification
import android.app.NotificationManager
import com.sylebex.core.models.notification.Notification2
import com.sylebex.start.AppStart
import com.sylebex.start.Fcm
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.notification.NotificationsActivity
import com.sylebex.ui.feature.perks.PerksActivity
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/**
 * J35: a push message for the signed-in user, delivered by FCM to the app's messaging service, is shown in the system
 * tray on the app's channel; a second one groups both under a summary, whose tap opens the notification inbox with
 * them, marked read, over home; a push with a deep link opens its screen through Splash. While nobody is signed in a
 * push is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PushNotificationTest {

    @Test
    fun pushesAreShownGroupedAndTheirTapOpensTheInbox() {
        AppStart.signIn()
        Fcm.deliver(push("push-room", "Room change", "The AI panel moves to Hall B."))
        val shown = Fcm.tray(CHANNEL).single()
        assertEquals("Room change", shown.notification.extras.getString(Notification.EXTRA_TITLE))
        val channel = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java).getNotificationChannel(CHANNEL)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)

        Fcm.deliver(push("push-lunch", "Lunch", "Lunch is served in the food court."))
        val tray = Fcm.tray(CHANNEL)
        assertEquals(setOf("push-room", "push-lunch", null), tray.map { it.tag }.toSet())
        assertTrue(tray.all { it.notification.group == "sylebex_target_group" })

        val inbox = Fcm.tap(tray.single { it.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0 })
        assertTrue("inbox, not $inbox", inbox is NotificationsActivity)
        val texts = AppStart.screen(inbox, File("target/start/push-inbox.png")).texts
        assertTrue(texts.toString(), texts.containsAll(listOf("Room change", "The AI panel moves to Hall B.", "Lunch", "New perk")))
        // The tapped notifications are read; Back goes home.
        assertEquals(listOf(true, true, false), stored("push-room", "push-lunch", "push-keynote-ada").map { it.read })
        assertTrue(inbox.parentActivityIntent!!.component!!.className.endsWith("HomeActivity"))

        // A push with a deep link opens its screen through Splash, which clears it from the tray.
        Fcm.deliver(push("push-perk", "New perk", "A coffee on us.") + ("deep_link" to "http://127.0.0.1:${server.port()}/branch/l/perks"))
        val perks = Fcm.tap(Fcm.tray(CHANNEL).single { it.tag == "push-perk" })
        assertTrue("perks, not $perks", perks is PerksActivity)
        assertTrue(Fcm.tray(CHANNEL).none { it.tag == "push-perk" })
    }

    @Test
    fun aPushWhileSignedOutIsDropped() {
        AppStart.run()
        Fcm.deliver(push("push-room", "Room change", "The AI panel moves to Hall B."))
        assertTrue(Fcm.tray(CHANNEL).isEmpty())
    }

    private fun stored(vararg ids: String) = Realm.getInstance(RealmConfiguration.Builder().build())
        .use { realm -> ids.map { id -> realm.copyFromRealm(realm.where(Notification2::class.java).equalTo("id", id).findFirst()!!) } }

    private fun push(id: String, title: String, message: String) =
        mapOf("id" to id, "title" to title, "message" to message, "created_at" to "2026-11-10T09:00:00.000Z")

    companion object {
        private const val CHANNEL = "com.sylebex.channel:Target"

        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
