package com.sylebex.start.notifications

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import com.collision.R
import com.sylebex.core.models.notification.Notification2
import com.sylebex.start.AppStart
import com.sylebex.start.Fcm
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.start.chat.Bruno
import com.sylebex.start.chat.Chat
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.menu.HomeTab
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/**
 * A push message for the signed-in user, delivered by FCM to the app's messaging service, is shown in the system
 * tray on the app's channel (not while home shows the chat tab) and its tap opens the notification inbox; a second one groups both under a summary that lists their messages, whose tap opens the notification inbox with
 * them, marked read, over home; a push with a deep link opens its screen through Splash. A chat's push is not shown
 * while that chat is open; once it is left, its tap opens the chat, where Ada answers. While nobody is signed in a push is dropped.
 */
@RunWith(OwnProcess::class)
@Config(application = StartApplication::class)
class PushNotificationTest {

    @Test
    fun pushesAreShownGroupedAndTheirTapOpensTheInbox() {
        val home = AppStart.signIn()
        // While home shows the chat tab, a push is not shown.
        tab(home, HomeTab.CHAT)
        Fcm.deliver(push("push-chat", "Bruno", "See you at the booth?"))
        assertTrue(Fcm.tray(CHANNEL).isEmpty())
        tab(home, HomeTab.PEOPLE)

        Fcm.deliver(push("push-room", "Room change", "The AI panel moves to Hall B."))
        val shown = Fcm.tray(CHANNEL).single()
        assertEquals("Room change", shown.notification.extras.getString(Notification.EXTRA_TITLE))
        // Alone and without a deep link, its tap opens the inbox.
        val single = Fcm.tap(shown)
        assertTrue("inbox, not $single", single is NotificationsActivity)
        single.finish()
        val channel = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java).getNotificationChannel(CHANNEL)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)

        Fcm.deliver(push("push-lunch", "Lunch", "Lunch is served in the food court."))
        val tray = Fcm.tray(CHANNEL)
        assertEquals(setOf("push-room", "push-lunch", null), tray.map { it.tag }.toSet())
        assertTrue(tray.all { it.notification.group == "sylebex_target_group" })

        // The summary lists each message on a line of its own.
        val summary = tray.single { it.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0 }
        assertEquals(setOf("The AI panel moves to Hall B.", "Lunch is served in the food court."),
            summary.notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.map { it.toString() }?.toSet())
        val inbox = Fcm.tap(summary)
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

        // In the chat with Bruno, a push of that chat is not shown.
        val chat = AppStart.openLink("http://127.0.0.1:${server.port()}/branch/l/chat-bruno")
        assertTrue("chat, not $chat", chat is ChannelActivity)
        Fcm.deliver(push("push-bruno", "Bruno", "See you at the booth?") + ("channel_id" to "channel-ada-bruno"))
        assertTrue(Fcm.tray(CHANNEL).none { it.tag == "push-bruno" })
        // Once the chat is left, it is; its tap opens the chat through its link, and Ada answers from there.
        chat.finish()
        AppStart.follow(chat)
        Fcm.deliver(push("push-bruno-2", "Bruno", "I'm at the booth.") + ("channel_id" to "channel-ada-bruno") +
            ("deep_link" to "http://127.0.0.1:${server.port()}/branch/l/chat-bruno"))
        val reopened = Fcm.tap(Fcm.tray(CHANNEL).single { it.tag == "push-bruno-2" })
        assertTrue("chat, not $reopened", reopened is ChannelActivity)
        Chat.send(reopened, "On my way")
        assertEquals("On my way", Bruno(server).texts(Chat.CHANNEL).last())
    }

    @Test
    fun aPushWhileSignedOutIsDropped() {
        AppStart.run()
        Fcm.deliver(push("push-room", "Room change", "The AI panel moves to Hall B."))
        assertTrue(Fcm.tray(CHANNEL).isEmpty())
    }

    private fun tab(home: Activity, tab: HomeTab) {
        home.findViewById<View>(R.id.navigationMenu).findViewById<View>(tab.id).performClick()
        AppStart.follow(home, quietMillis = 500)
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
