package com.sylebex.start.background

import com.google.gson.JsonPrimitive
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.login.magiclink.MagicLinkActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration

/**
 * A fetch that fails: Remote Config's host can't be reached when the periodic fetch runs, so the value the
 * server changed in the meantime does not arrive and the app's default (magic links on) stands.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, instrumentedPackages = ["androidx.work"])
class RemoteConfigFetchFailureTest {

    @Test
    fun theDefaultsStandWhenTheFetchFails() {
        var login = AppStart.run().activity
        assertTrue("login, not $login", login is LoginActivity)

        AppStart.publish(server, "loginWithMagicLink", JsonPrimitive("false"))
        System.setProperty("firebase.remoteconfig.url", "http://127.0.0.1:${unreachablePort()}/remote-config")
        login = AppStart.pass(login, Duration.ofMinutes(16))

        val next = AppStart.submit(login, null, "ADA7-Q2K")
        assertTrue("magic link screen, not $next", next is MagicLinkActivity)
        assertEquals(1, server.table("mails").size())
    }

    /** A port of this machine that nothing listens on. */
    private fun unreachablePort() = java.net.ServerSocket(0).use { it.localPort }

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
