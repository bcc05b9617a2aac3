package com.sylebex.start.background

import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.home.HomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.fcm.FcmRegistrationStandIn
import stubserver.StubServer

/**
 * After sign-in the chat takes its token (POST me/chat_token) and the PubNub client subscribes with it; home
 * registers the FCM token of this installation with the server (POST me/devices), once; when FCM renews the token, the
 * app's messaging service registers the new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PushRegistrationTest {

    @Test
    fun theFcmTokenIsRegisteredOnceAndAgainWhenItChanges() {
        var home = AppStart.signIn()
        assertTrue("home, not $home", home is HomeActivity)
        val token = FcmRegistrationStandIn.token()!!
        assertEquals(listOf(token), devices())
        // The chat: POST me/chat_token, then the PubNub client subscribes Ada's channel group with that token.
        assertEquals(listOf("att-ada" to "[\"cg-att-ada\"]"), server.table("chat_subscriptions").map { it.asJsonObject }
            .map { it["attendance_id"].asString to it["channel_groups"].toString() })

        // Registered already (is_fcm_token_sent): home opened again sends nothing.
        AppStart.leave()
        home = AppStart.run().activity
        assertTrue("home, not $home", home is HomeActivity)
        assertEquals(listOf(token), devices())

        val renewed = FcmRegistrationStandIn.refresh()
        AppStart.follow(home)
        assertEquals(listOf(token, renewed), devices())
    }

    private fun devices() = server.table("devices").map { it.asJsonObject }
        .filter { it["attendance_id"].asString == "att-ada" }.map { it["push_notification_token"].asString }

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
