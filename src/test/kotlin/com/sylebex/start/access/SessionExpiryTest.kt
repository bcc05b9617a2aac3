/*
 * Starts the app under Robolectric against a stub server shared by the class. The test signs in,
 * has the server revoke Ada's session, and then opens a drawer item. It expects the login screen
 * both then and on a fresh start.
 */
package com.sylebex.start.access

import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A call answered 401 while signed in (the server ended the session) logs the user out to the login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SessionExpiryTest {

    @Test
    fun a401EndsTheSession() {
        val home = AppStart.signIn()
        // This comes after sign-in, so home opens normally and the rejection falls on a later
        // call.
        server.revokeSessions("att-ada")
        val screen = AppStart.drawer(home, "Settings")
        assertTrue("login, not $screen", screen is LoginActivity)
        AppStart.leave()
        // After leaving, a new run shows whether the logout lasted: the start routes to login, not
        // home.
        assertTrue(AppStart.run().activity is LoginActivity)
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
