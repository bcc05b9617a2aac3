package com.sylebex.start.chat

import android.view.View
import android.widget.EditText
import com.collision.R
import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.core.models.message.Message
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * No network: a message Ada sends while the network is down waits in the outgoing queue, shown in the channel,
 * and goes out when the network returns; then Bruno has it, and his answer reaches her: the chat reconnected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ChatOfflineTest {

    @Test
    fun aMessageWrittenOfflineGoesOnReconnect() {
        var channel = Chat.open(Chat.list(Chat.openTab(AppStart.signIn())))
        Network.down(server)
        channel = AppStart.follow(channel)

        channel.findViewById<EditText>(R.id.messageInput).setText("Sent from the lift")
        channel.findViewById<View>(R.id.messageSendButton).performClick()
        channel = AppStart.follow(channel)
        assertTrue(Chat.texts(channel).contains("Sent from the lift"))
        assertEquals(listOf("Sent from the lift" to MessageStatus.ERROR), queue())

        Network.up(server)
        // The lost network broke the chat's subscription: its PubNub client asks every few seconds until it finds
        // the server again.
        channel = AppStart.follow(channel, quietMillis = 10_000)
        // The channel shows the sent message once its echo comes back over the new subscription (a minute at most).
        channel = AppStart.followUntil(channel, 60_000) { "Sent from the lift" in Chat.texts(it) }
        assertEquals("Sent from the lift", Bruno(server).texts(Chat.CHANNEL).last())
        assertEquals(listOf("Sent from the lift" to MessageStatus.SENT), queue())
        assertEquals(1, Chat.texts(channel).count { it == "Sent from the lift" })

        // The chat reconnected: Bruno's answer reaches Ada's open channel.
        Bruno(server).say(Chat.CHANNEL, "Got it, on my way")
        channel = AppStart.follow(channel)
        assertTrue(Chat.texts(channel).contains("Got it, on my way"))
    }

    /** The app's outgoing queue: each message's text and status. */
    private fun queue() = Realm.getInstance(RealmConfiguration.Builder().build()).use { realm ->
        realm.copyFromRealm(realm.where(Message::class.java).findAll()).map { it.getText() to it.status }
    }

    companion object {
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
