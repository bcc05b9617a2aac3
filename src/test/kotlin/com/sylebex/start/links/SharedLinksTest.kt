package com.sylebex.start.links

import android.app.Activity
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import android.widget.FrameLayout
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.start.chat.Bruno
import com.sylebex.start.chat.Chat
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.feature.about.AboutActivity
import com.sylebex.ui.feature.checkin.CheckInActivity
import com.sylebex.ui.feature.connections.ConnectionsActivity
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.company.CompanyTabsFragment
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.home.people.PeopleFragment
import com.sylebex.ui.feature.perks.PerksActivity
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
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
 * Links shared from outside the app (Branch's links of stubs/server, opened in a browser as a user does) open,
 * through Splash, their screen with its data for the signed-in Ada: a profile, a company, a session, a stage's schedule, the full
 * schedule, a chat (where Ada can write), search, settings, about, the ticket, connection requests, a meeting, a web page, the perks, Ada's own
 * profile (by her id too), the recommended talks, her schedule, and home on a tab (and a tab within it) or with a drawer
 * item marked. A link that lacks the id its screen needs opens home.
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
        // The chat link carries the channel's own id, as the Chat tab opens it; from that chat Ada writes to Bruno.
        val chat = expect("chat-bruno", ChannelActivity::class.java)
        assertEquals("channel-ada-bruno", chat.intent.getStringExtra("channel_id"))
        Chat.send(chat, "Got your link, Bruno")
        assertEquals("Got your link, Bruno", Bruno(server).texts(Chat.CHANNEL).last())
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

        // Ada's own profile, by her id or as "my profile"; the recommended talks and her schedule.
        assertEquals(DetailsType.ME.toString(), expect("ada", DetailsActivity::class.java, "Ada Lovelace").intent.getStringExtra("type"))
        assertEquals(DetailsType.ME.toString(), expect("my-profile", DetailsActivity::class.java, "Ada Lovelace").intent.getStringExtra("type"))
        expect("recommended", RecommendedScheduleActivity::class.java)
        expect("my-schedule", MyScheduleActivity::class.java)
        // Home on the schedule tab, on the companies' second tab, on the people's second tab, with a drawer item marked.
        assertEquals(HomeTab.SCHEDULE, tab(expect("schedule", HomeActivity::class.java)))
        val partners = expect("partners", HomeActivity::class.java)
        assertEquals(HomeTab.COMPANIES, tab(partners))
        assertEquals(1, innerTab(partners, CompanyTabsFragment::class.java))
        val people = expect("people-tab", HomeActivity::class.java)
        assertEquals(HomeTab.PEOPLE, tab(people))
        assertEquals(1, innerTab(people, PeopleFragment::class.java))
        val menu = expect("drawer-perks", HomeActivity::class.java).findViewById<NavigationView>(R.id.homeNavigationView).menu
        assertEquals(listOf("Perks"), (0 until menu.size()).map { menu.getItem(it) }.filter { it.isChecked }.map { it.title.toString() })
    }

    private fun tab(home: Activity) = (home as HomeActivity).getItemAt(home.findViewById<ViewPager>(R.id.viewPager).currentItem)

    /** The tab that the home tab's [fragment] shows in its own pager. */
    private fun innerTab(home: Activity, fragment: Class<out Fragment>) = (home as FragmentActivity).supportFragmentManager.fragments
        .first { fragment.isInstance(it) }.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem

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
