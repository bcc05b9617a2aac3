package com.sylebex.start.home

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.google.gson.JsonArray
import com.sylebex.core.models.realm.Appearance
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.start.chat.Bruno
import com.sylebex.start.chat.Chat
import com.sylebex.start.network.Screens
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.feature.appearances.AppearancesFragment
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.companies.TrendingCompaniesFragment
import com.sylebex.ui.feature.home.company.CompanyTabsFragment
import com.sylebex.ui.feature.home.company.partners.PartnerCompaniesFragment
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.home.startups.StartupCompaniesFragment
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/**
 * The Companies tab lists Trending (me/appearances/popular), Partners and Startups from the appearances the app
 * downloaded, each with the seed companies of its kind. The mistake: a company that withdrew (hidden) is not listed.
 *
 * A tap on a company in the Companies tab opens its page: details, the team, its sessions, its perks, the homepage
 * in the browser, its pitch deck, a chat with the team, the startups it supports, and connect, which shows the consent text from remote config and sends the request to the server.
 * The mistake: a company id the server doesn't know.
 */
@RunWith(OwnProcess::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class CompanyPageTest {

    @Test
    fun theCompaniesTabListsTheSeedCompaniesOfEachKind() {
        val home = AppStart.signIn()
        home.findViewById<View>(R.id.navigationMenu).findViewById<View>(HomeTab.COMPANIES.id).performClick()
        AppStart.follow(home)
        val companies = (home as FragmentActivity).supportFragmentManager.fragments.first { it is CompanyTabsFragment }
        val lists = companies.childFragmentManager.fragments
        assertEquals(listOf("GreenGrid", "MediBase"), names(lists.first { it is TrendingCompaniesFragment }))
        assertEquals(listOf("MediBase"), names(lists.first { it is PartnerCompaniesFragment }))
        // Solarix, a startup that withdrew (hidden), is downloaded with the others but not listed.
        assertEquals(listOf("GreenGrid"), names(lists.first { it is StartupCompaniesFragment }))
        assertTrue(Realm.getInstance(RealmConfiguration.Builder().build()).use { it.where(Appearance::class.java).equalTo("_id", "app-solarix").count() == 1L })
        assertTrue(texts(lists.first { it is StartupCompaniesFragment }.requireView()).containsAll(listOf("Portugal", "Energy")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCompanyPageShowsItsTeamSessionsPerksAndConnects() {
        // GreenGrid has a pitch deck and supports four startups, one more than its page lists.
        val appearances = server.table("appearances")
        appearances[0].asJsonObject.addProperty("pitch_deck_url", "https://greengrid.example/deck.pdf")
        appearances[0].asJsonObject.add("endorsed_appearance_ids", JsonArray().apply { (1..4).forEach { add("app-supported-$it") } })
        (1..4).forEach { n -> appearances.add(appearances[1].deepCopy().asJsonObject.apply {
            addProperty("id", "app-supported-$n"); addProperty("oref", 10 + n)
            getAsJsonObject("company").addProperty("id", "company-supported-$n"); getAsJsonObject("company").addProperty("name", "Startup $n")
        }) }
        val home = AppStart.signIn()
        home.findViewById<View>(R.id.navigationMenu).findViewById<View>(HomeTab.COMPANIES.id).performClick()
        AppStart.follow(home)
        val companies = (home as FragmentActivity).supportFragmentManager.fragments.first { it is CompanyTabsFragment }
        val trending = companies.childFragmentManager.fragments.first { it is TrendingCompaniesFragment }
        val rows = trending.requireView().findViewById<RecyclerView>(R.id.recyclerView)

        // MediBase's page: its back, on the partner's red band under the toolbar, is drawn apart from the band (a shape
        // of pixels at 3:1 against it), and takes Ada back to the list.
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "MediBase" in texts(it) }.performClick()
        val medibase = AppStart.follow(home)
        val back = Screens.back(medibase.findViewById(R.id.toolbar))
        val box = Rect().also { AppStart.onScreen(back).getGlobalVisibleRect(it) }
        AppStart.screen(medibase, File("target/home/medibase.png"))
        val drawn = AppStart.drawn(back.rootView)
        val pixels = (box.left until box.right).flatMap { x -> (box.top until box.bottom).map { drawn.getPixel(x, it) } }
        val band = pixels.groupingBy { it }.eachCount().maxByOrNull { it.value }!!.key
        assertTrue(pixels.count { ColorUtils.calculateContrast(it or 0xFF000000.toInt(), band or 0xFF000000.toInt()) >= 3 } >= pixels.size / 50)
        Screens.tap(back)
        assertTrue(AppStart.follow(medibase).isFinishing)

        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "GreenGrid" in texts(it) }.performClick()
        val page = AppStart.follow(home)
        assertTrue(page is DetailsActivity)

        val texts = AppStart.screen(page, File("target/home/greengrid.png")).texts
        assertTrue(texts.toString(), texts.containsAll(listOf("GreenGrid", "Batteries that balance city grids.", "A-12",
            "Bruno Costa", "Emeka Obi", "Cooling a warming planet", "Cloud credits", "Startup 3")))
        // The header (name, type) first, then the sections: the stand, the team.
        assertTrue(texts.toString(), texts.indexOf("Startup") < texts.indexOf("A-12") && texts.indexOf("A-12") < texts.indexOf("Bruno Costa"))

        AppStart.intents.clear()
        page.findViewById<View>(R.id.url).performClick()
        AppStart.follow(page)
        assertEquals("https://greengrid.example", AppStart.intents.first().dataString)

        AppStart.intents.clear()
        AppStart.assertReadable(clearOfTheChatButton(page.findViewById(R.id.openPitchDeck)))
        Screens.tap(page.findViewById(R.id.openPitchDeck))
        AppStart.follow(page)
        assertEquals("https://greengrid.example/deck.pdf", AppStart.intents.first().dataString)

        AppStart.intents.clear()
        AppStart.assertReadable(page.findViewById(R.id.fabAction))
        Screens.tap(page.findViewById(R.id.fabAction))
        val chat = AppStart.follow(page)
        // Chat with the team: the company's channel, under its name; the team (Bruno) gets what Ada writes there.
        AppStart.intents.first().run {
            assertEquals(ChannelActivity::class.java.name, component?.className)
            assertEquals("app-greengrid", getStringExtra("channel_id"))
        }
        assertEquals("GreenGrid", chat.findViewById<TextView>(R.id.channelTitle).text.toString())
        Chat.send(chat, "Hello GreenGrid team")
        val channel = server.table("chat_channels").map { it.asJsonObject }.first { it["id"].asString == "app-greengrid" }
        assertEquals("Hello GreenGrid team", Bruno(server).texts(channel["sid"].asString).last())
        chat.onBackPressed()
        Chat.back(page)

        page.findViewById<View>(R.id.profileConnectButton).performClick()
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(consent.findViewById<TextView>(android.R.id.message)!!.text.startsWith("By clicking CONNECT"))
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.follow(page)
        assertTrue(server.table("connection_requests").map { it.asJsonObject }.any {
            it["from_id"].asString == "att-ada" && it["to_id"].asString == "app-greengrid" && it["to_type"].asString == "Appearance"
        })

        // Three supported startups are listed; "show all" lists the four.
        AppStart.assertReadable(clearOfTheChatButton(page.findViewById(R.id.showAllEndorsedAppearances)))
        Screens.tap(page.findViewById(R.id.showAllEndorsedAppearances))
        AppStart.follow(page)
        val supported = (page as FragmentActivity).supportFragmentManager.fragments.first { it is AppearancesFragment }
        assertEquals((1..4).map { "Startup $it" }, texts(supported.requireView()).filter { it.startsWith("Startup ") })
    }

    /** Scrolls the page as Ada does until [link] stands above the chat button that floats over the page's bottom. */
    private fun clearOfTheChatButton(link: TextView): TextView = link.also {
        it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height + 2 * it.rootView.findViewById<View>(R.id.fabAction).height), true)
    }

    @Test
    fun aCompanyTheServerDoesNotKnowEndsInAnErrorThatClosesIt() {
        val home = AppStart.signIn()
        val unknown = AppStart.follow(null, DetailsActivity.createIntent(home, DetailsType.APPEARANCE, "app-nobody"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(R.string.common_fetching_error), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.follow(unknown)
        assertTrue(unknown.isFinishing)
    }

    private fun names(list: Fragment) = texts(list.requireView()).filter { it in setOf("GreenGrid", "MediBase", "Solarix") }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
            server.table("appearances").add(server.table("appearances")[0].deepCopy().asJsonObject.apply {
                addProperty("id", "app-solarix"); addProperty("oref", 3); addProperty("hidden", true)
                getAsJsonObject("company").addProperty("id", "company-solarix"); getAsJsonObject("company").addProperty("name", "Solarix")
            })
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
