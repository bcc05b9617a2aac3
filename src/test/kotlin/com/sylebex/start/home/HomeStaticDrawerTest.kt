package com.sylebex.start.home

import com.collision.R
import com.google.android.material.navigation.NavigationView
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.about.AboutActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** J14's mistake: the server has no menu for the event, so home falls back to the app's own drawer, which works. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class HomeStaticDrawerTest {

    @Test
    fun withoutAMenuOnTheServerTheStaticDrawerShows() {
        server.table("menus").run { while (size() > 0) remove(0) }
        val home = AppStart.signIn()

        val menu = home.findViewById<NavigationView>(R.id.homeNavigationView).menu
        assertEquals(listOf("Profile", "My ticket", "My schedule", "My favourites", "Settings", "About", "Logout"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertTrue(AppStart.drawer(home, "About") is AboutActivity)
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
