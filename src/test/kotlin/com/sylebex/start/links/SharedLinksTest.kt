package com.sylebex.start.links

import android.app.Activity
import android.webkit.WebView
import android.widget.FrameLayout
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.about.AboutActivity
import com.sylebex.ui.feature.checkin.CheckInActivity
import com.sylebex.ui.feature.connections.ConnectionsActivity
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.perks.PerksActivity
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import com.sylebex.ui.feature.settings.SettingsActivity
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
import java.io.File

/**
 * J40: links shared from outside the app (Branch's links of stubs/server, opened in a browser as a user does) open,
 * through Splash, their screen with its data for the signed-in Ada: a profile, a company, a session, a stage's schedule, the full
 * schedule, a chat, search, settings, about, the ticket, connection requests, a meeting, a web page and the perks. A
 * link that lacks the id its screen needs opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SharedLinksTest {

    @Test
    fun eachSharedLinkOpensItsScreenWithItsData() {
        AppStart.signIn()
        expect("bruno", DetailsActivity::class.java, "Grid storage for cities.")
        expect("greengrid", DetailsActivity::class.java, "GreenGrid")
        expect("opening-keynote", DetailsActivity::class.java, "Opening keynote: machines that learn")
        expect("centre-stage", TrackScheduleActivity::class.java, "Centre Stage")
        expect("full-schedule", FullScheduleActivity::class.java, "All talks")
        assertEquals("ch-ada-bruno", expect("chat-bruno", ChannelActivity::class.java).intent.getStringExtra("channel_id"))
        expect("search", GlobalSearchActivity::class.java)
        expect("settings", SettingsActivity::class.java, "Accept all badge scans")
        expect("about", AboutActivity::class.java, "FAQ")
        expect("ticket", CheckInActivity::class.java, "Ada Lovelace")
        expect("requests", ConnectionsActivity::class.java)
        expect("keynote-meeting", CalendarEventActivity::class.java, "Opening keynote: machines that learn")
        val page = expect("faq", WebViewActivity::class.java)
        val webView = page.findViewById<FrameLayout>(R.id.fragmentContainer).getChildAt(0) as WebView
        assertEquals("http://127.0.0.1:${server.port()}/pages/faq", shadowOf(webView).lastLoadedUrl)
        expect("perks", PerksActivity::class.java)

        expect("profile-without-id", HomeActivity::class.java)
    }

    /** Opens the link [name] as a user does and checks that [screen] opens, showing [text] when given. */
    private fun expect(name: String, screen: Class<out Activity>, text: String? = null): Activity {
        val opened = AppStart.openLink("http://127.0.0.1:${server.port()}/branch/l/$name")
        assertEquals(name, screen, opened.javaClass)
        text?.let {
            val texts = AppStart.screen(opened, File("target/start/link-$name.png")).texts
            assertTrue("$name: $texts", texts.contains(it))
        }
        return opened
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
