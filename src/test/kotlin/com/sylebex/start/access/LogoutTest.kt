/*
 * Signs in through AppStart, logs out from the home drawer, then checks three sides of the logout:
 * the stub server's record of it, the local Realm and the stored auth token. A final start after
 * AppStart.leave must land on the login screen again. The companion starts one StubServer before
 * the class's test and stops it after.
 */
package com.sylebex.start.access

import android.content.Context
import com.sylebex.core.models.user.Attendee
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.login.LoginActivity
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
 * The drawer's Logout tells the server, clears the stored user, the database and the token, and opens the login
 * screen; starting again lands there too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class LogoutTest {

    @Test
    fun logoutClearsTheSessionHereAndAtTheServer() {
        val home = AppStart.signIn()
        // The no-argument sign-in leaves exactly one Attendee stored; its id is the one the
        // server's logout record must carry below.
        assertEquals(1, attendees())

        val login = AppStart.drawer(home, "Logout")
        assertTrue("login, not $login", login is LoginActivity)
        // Each logout request adds one entry to the "logouts" table, so list equality also means
        // it was sent exactly once.
        assertEquals(listOf("att-ada"), server.table("logouts").map { it.asJsonObject["attendance_id"].asString })
        assertEquals(0, attendees())
        // A missing key and an empty token both read as "" here.
        assertEquals("", login.getSharedPreferences("user_preference", Context.MODE_PRIVATE).getString("auth_token", ""))

        AppStart.leave()
        assertTrue(AppStart.run().activity is LoginActivity)
    }

    /**
     * Counts Attendee rows in the default Realm; use closes the instance afterwards.
     */
    private fun attendees() = Realm.getInstance(RealmConfiguration.Builder().build()).use { it.where(Attendee::class.java).count().toInt() }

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
