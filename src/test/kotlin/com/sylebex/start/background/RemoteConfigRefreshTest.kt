package com.sylebex.start.background

import com.google.gson.JsonPrimitive
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.login.LoginActivity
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
 * The start fetches the remote configuration; RemoteConfigRefreshJob fetches it again every 15 minutes through
 * WorkManager, and a value changed at the server then takes effect: with magic links switched off, the booking
 * reference alone no longer asks for one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, instrumentedPackages = ["androidx.work"])
class RemoteConfigRefreshTest {

    @Test
    fun aValueChangedAtTheServerTakesEffectAfterThePeriodicFetch() {
        var login = AppStart.run().activity
        assertTrue("login, not $login", login is LoginActivity)

        AppStart.publish(server, "loginWithMagicLink", JsonPrimitive("false"))
        login = AppStart.pass(login, Duration.ofMinutes(16))

        login = AppStart.submit(login, null, "ADA7-Q2K")
        assertTrue("still login, not $login", login is LoginActivity)
        assertEquals(0, server.table("mails").size())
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
