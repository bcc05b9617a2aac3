/*
 * Each test signs in against a stub server and reaches perks, either from the drawer or from a
 * company's details page. It finds a perk row by its title, reads the row's status and taps its
 * action with a real touch. After the registration dialog is confirmed, the test reads back what
 * the server stored for that perk and owner, then checks that the row now shows it as redeemed.
 * Both tests use the same server, which the class starts before them and stops after them.
 */
package com.sylebex.start.perks

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.home.companies.TrendingCompaniesFragment
import com.sylebex.ui.feature.home.company.CompanyTabsFragment
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.perks.PerksActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * Perks: the drawer's "Perks" lists the event's perks. The founders' breakfast has no spaces left: tapping its
 * action does nothing. Registering for the cloud credits sends Ada's name, e-mail, booking reference and the perk's
 * title as company to the perk's redeem URL, and the perk then shows as redeemed. A company page's perks section does
 * the same, naming the company: MediBase's full breakfast can't be taken, its workshop can.
 */
@RunWith(OwnProcess::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h1600dp")
class PerksJourneyTest {

    @Test
    fun aFullPerkCannotBeTakenAndAdaRegistersForTheCloudCredits() {
        val perks = AppStart.drawer(AppStart.signIn(), "Perks")
        assertTrue(perks is PerksActivity)
        assertEquals("No spaces left", status(row(perks, "Founders' breakfast")))
        // The action is tapped with touch events rather than performClick, since performClick
        // would run the listener even when the full perk's control is disabled.
        tap(row(perks, "Founders' breakfast").findViewById(R.id.perkStatus))
        AppStart.follow(perks)
        // Counts every dialog shown so far in this test, so zero also means sign-in and the drawer
        // raised none.
        assertEquals("no registration form", 0, ShadowDialog.getShownDialogs().size)

        assertEquals("Available", status(row(perks, "Cloud credits")))
        tap(row(perks, "Cloud credits").findViewById(R.id.perkStatus))
        AppStart.follow(perks)
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("One per company.", form.findViewById<TextView>(android.R.id.message)!!.text.toString())
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.follow(perks)

        // redemption uses single, so exactly one stored registration by this owner for this perk
        // must exist; a duplicate would fail the test.
        val sent = redemption("perk-cloud")
        // The booking reference and e-mail come from the server's data for the signed-in attendee;
        // on this path company_name is the perk's title.
        assertEquals(listOf("Ada", "Lovelace", "ada.lovelace@example.org", "ADA7-Q2K", "Cloud credits"),
            listOf("first_name", "last_name", "email", "booking_reference", "company_name").map { sent[it].asString })
        assertEquals("Redeemed", status(row(perks, "Cloud credits")))
        // Redeeming one perk leaves the other row's status as it was.
        assertEquals("No spaces left", status(row(perks, "Founders' breakfast")))
    }

    @Test
    fun aCompanyPagesPerksAreTakenThereForTheCompany() {
        val home = AppStart.signIn()
        home.findViewById<View>(R.id.navigationMenu).findViewById<View>(HomeTab.COMPANIES.id).performClick()
        AppStart.follow(home)
        // The companies tab is a fragment of the home screen, and the trending list is a child
        // fragment inside it, so two fragment managers are searched in turn.
        val companies = (home as FragmentActivity).supportFragmentManager.fragments.first { it is CompanyTabsFragment }
        val trending = companies.childFragmentManager.fragments.first { it is TrendingCompaniesFragment }
        val rows = trending.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "MediBase" in texts(it) }.performClick()
        val page = AppStart.follow(home)
        assertTrue(page is DetailsActivity)

        // Taken as a baseline, since this path may already have shown dialogs; only growth after
        // the tap would mean a form opened.
        val dialogs = ShadowDialog.getShownDialogs().size
        tap(row(page, "Founders' breakfast", R.id.perks).findViewById(R.id.perkStatus))
        AppStart.follow(page)
        assertEquals("no registration form", dialogs, ShadowDialog.getShownDialogs().size)

        tap(row(page, "Health data workshop", R.id.perks).findViewById(R.id.perkStatus))
        AppStart.follow(page)
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Bring a laptop.", form.findViewById<TextView>(android.R.id.message)!!.text.toString())
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.follow(page)
        // From a company page, company_name carries the company's id rather than a perk title.
        assertEquals("company-medibase", redemption("perk-workshop")["company_name"].asString)
        assertEquals("Redeemed", status(row(page, "Health data workshop", R.id.perks)))
    }

    /** What the server recorded of Ada's registration for [perk]. */
    private fun redemption(perk: String) = server.table("redemptions").map { it.asJsonObject }
        .single { it["perk_id"].asString == perk && it["owner"].asString == "att-ada" }["request"].asJsonObject

    /**
     * Depth-first over the view tree, so buttons and other TextView subclasses are included in
     * order of layout.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only rows attached as children of the list are searched, so the perk must be laid out on
     * screen; first throws if no row's title matches.
     */
    private fun row(screen: android.app.Activity, title: String, listId: Int = R.id.recyclerView): View {
        val list = screen.findViewById<RecyclerView>(listId)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.perkTitleTextView).text == title }
    }

    private fun status(row: View) = row.findViewById<TextView>(R.id.perkStatusTextView).text.toString()

    /** A finger's tap (down and up on the view), which a disabled view ignores. */
    private fun tap(view: View) {
        // Down and up share one timestamp and land at the view's centre, inside its bounds, so the
        // view reads them as a tap.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, view.width / 2f, view.height / 2f, 0))
        }
    }

    companion object {
        /**
         * Set by startServer before any test runs and used by redemption to read the server's
         * tables.
         */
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
