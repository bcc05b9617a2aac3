package com.sylebex.start.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.companies.TrendingCompaniesFragment
import com.sylebex.ui.feature.home.company.CompanyTabsFragment
import com.sylebex.ui.feature.home.menu.HomeTab
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/**
 * J18: a tap on a company in the Companies tab opens its page: details, the team, its sessions, its perks, the homepage
 * in the browser, a chat with the team, and connect, which shows the consent text from remote config and sends the request to the server.
 * The mistake: a company id the server doesn't know.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h1600dp")
class CompanyPageTest {

    @Test
    fun aCompanyPageShowsItsTeamSessionsPerksAndConnects() {
        val home = AppStart.signIn()
        home.findViewById<View>(R.id.navigationMenu).findViewById<View>(HomeTab.COMPANIES.id).performClick()
        AppStart.follow(home)
        val companies = (home as FragmentActivity).supportFragmentManager.fragments.first { it is CompanyTabsFragment }
        val trending = companies.childFragmentManager.fragments.first { it is TrendingCompaniesFragment }
        val rows = trending.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "GreenGrid" in texts(it) }.performClick()
        val page = AppStart.follow(home)
        assertTrue(page is DetailsActivity)

        val texts = AppStart.screen(page, File("target/home/greengrid.png")).texts
        assertTrue(texts.toString(), texts.containsAll(listOf("GreenGrid", "Batteries that balance city grids.", "A-12",
            "Bruno Costa", "Emeka Obi", "Cooling a warming planet", "Cloud credits")))

        AppStart.intents.clear()
        page.findViewById<View>(R.id.url).performClick()
        AppStart.follow(page)
        assertEquals("https://greengrid.example", AppStart.intents.first().dataString)

        AppStart.intents.clear()
        page.findViewById<View>(R.id.fabAction).performClick()
        AppStart.follow(page)
        // Chat with the team: the company's channel.
        AppStart.intents.first().run {
            assertEquals(ChannelActivity::class.java.name, component?.className)
            assertEquals("app-greengrid", getStringExtra("channel_id"))
        }

        page.findViewById<View>(R.id.profileConnectButton).performClick()
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(consent.findViewById<TextView>(android.R.id.message)!!.text.startsWith("By clicking CONNECT"))
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.follow(page)
        assertTrue(server.table("connection_requests").map { it.asJsonObject }.any {
            it["from_id"].asString == "att-ada" && it["to_id"].asString == "app-greengrid" && it["to_type"].asString == "Appearance"
        })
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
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
