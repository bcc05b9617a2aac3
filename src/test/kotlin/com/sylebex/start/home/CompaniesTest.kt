package com.sylebex.start.home

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.home.companies.TrendingCompaniesFragment
import com.sylebex.ui.feature.home.company.CompanyTabsFragment
import com.sylebex.ui.feature.home.company.partners.PartnerCompaniesFragment
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.home.startups.StartupCompaniesFragment
import com.sylebex.core.models.realm.Appearance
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
 * J16: the Companies tab lists Trending (me/appearances/popular), Partners and Startups from the appearances the app
 * downloaded, each with the seed companies of its kind. The mistake: a company that withdrew (hidden) is not listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h1600dp")
class CompaniesTest {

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

    private fun names(list: Fragment) = texts(list.requireView()).filter { it in setOf("GreenGrid", "MediBase", "Solarix") }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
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
