package com.sylebex.start.chat

import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Chat: the lost network breaks the chat's open subscription. Bruno writes as the network returns, while Ada's
 * PubNub client still waits to find the server again (its reconnection policy asks PubNub's time every few seconds);
 * it then subscribes again from where it stopped, and his message reaches her open channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ChatReconnectTest {

    @Test
    fun theChatSubscribesAgainWhenTheNetworkReturns() {
        var channel = Chat.open(Chat.list(Chat.openTab(AppStart.signIn())))
        Network.down(server)
        channel = AppStart.follow(channel)

        Network.up(server)
        Bruno(server).say(Chat.CHANNEL, "Are you back in the hall?")
        // On a loaded machine the client's retries and its new subscription can take longer than one follow.
        channel = AppStart.followUntil(AppStart.follow(channel, quietMillis = 10_000), 60_000) { "Are you back in the hall?" in Chat.texts(it) }
        assertTrue(Chat.texts(channel).contains("Are you back in the hall?"))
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
