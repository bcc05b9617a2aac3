package com.sylebex.start.home

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.about.AboutActivity
import com.sylebex.ui.feature.checkin.CheckInActivity
import com.sylebex.ui.feature.debug.DebugScreenActivity
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.perks.PerksActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import com.sylebex.ui.feature.settings.SettingsActivity
import com.sylebex.ui.feature.splash.SplashActivity
import com.sylebex.ui.feature.webapp.WebAppLoginActivity
import com.sylebex.ui.feature.webview.WebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.net.URL

/**
 * The drawer comes from the server's menu (GET me/config/menus); a tap on an item of each type reaches the action
 * the app maps it to: a native screen, the in-app web view (the server's FAQ page), a mail app, the deep-link route (the
 * perks, through the server's Branch link), a browser, the companion app's link with the user's token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class HomeDrawerTest {

    @Test
    fun eachItemOfTheServersMenuReachesItsAction() {
        val home = AppStart.signIn()

        val native = mapOf(
            "Profile" to DetailsActivity::class, "My ticket" to CheckInActivity::class,
            "My schedule" to MyScheduleActivity::class, "My favourites" to MyScheduleActivity::class,
            "Perks" to PerksActivity::class, "Log into the web app" to WebAppLoginActivity::class,
            "Settings" to SettingsActivity::class, "About" to AboutActivity::class, "Debug" to DebugScreenActivity::class)
        native.forEach { (title, screen) -> assertEquals(title, screen.java.name, tap(home, title).component?.className) }

        // The FAQ page of the server loads in the in-app web view.
        val faq = AppStart.drawer(home, "FAQ")
        assertTrue("$faq", faq is WebViewActivity)
        val page = shadowOf(faq.findViewById<FrameLayout>(R.id.fragmentContainer).getChildAt(0) as WebView).lastLoadedUrl
        assertEquals("http://127.0.0.1:${server.port()}/pages/faq", page)
        assertTrue(URL(page).readText().contains("Frequently asked questions"))
        tap(home, "Contact support").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.run {
            assertEquals(Intent.ACTION_SENDTO, action)
            assertEquals(listOf("support@events.example"), getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        }
        assertEquals("https://venue.events.example/map", tap(home, "Venue map").dataString)
        val token = home.getSharedPreferences("user_preference", Context.MODE_PRIVATE).getString("auth_token", null)
        assertEquals("https://companion-app.example/userToken?$token", tap(home, "Companion app").dataString)
        // Last, as the link opens home anew: through Splash, Branch's link of the server opens the perks.
        tap(home, "Perks link").run {
            assertEquals(SplashActivity::class.java.name, component?.className)
            assertEquals("http://127.0.0.1:${server.port()}/branch/l/perks", getStringExtra("branch"))
        }
        assertEquals(PerksActivity::class.java.name, AppStart.intents.last().component?.className)
    }

    /** The first intent the app starts when the drawer item [title] is tapped. */
    private fun tap(home: android.app.Activity, title: String): Intent {
        AppStart.intents.clear()
        AppStart.drawer(home, title)
        return AppStart.intents.first()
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
