package com.sylebex.start.search

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.start.network.Screens as Controls
import com.sylebex.start.schedule.Screens
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Search: the toolbar's search asks the search service (stubs/server's Algolia, over HTTPS) as Ada types: a name
 * finds the person, a company's name its people, the company and a session, a query with no hits shows the no-results
 * message, no query shows the first three people and "Show more" (whose tap shows every person), the filter sheet's
 * "Speaker" role narrows everyone down to the speakers (and its "Future Societies" track the sessions to that track), its
 * countries' choices show and their search field takes a hardware keyboard's keys, a
 * hit opens the person's profile, and the profile's role tag opens search filtered by that role.
 */
@RunWith(OwnProcess::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJourneyTest {

    @Test
    fun adaFindsPeopleNarrowsThemToSpeakersAndOpensAHitWhoseRoleTagSearchesAgain() {
        val home = AppStart.signIn()
        home.findViewById<View>(R.id.toolbar_search).performClick()
        val search = AppStart.follow(home)
        assertTrue(search is GlobalSearchActivity)

        var shown = type(search, "bruno")
        assertTrue(shown.toString(), "Bruno Costa" in shown)
        assertFalse(shown.toString(), "Chiara Rossi" in shown)

        // A company's name finds its people, the company and a session of its speaker, each under its title.
        shown = type(search, "green")
        assertTrue(shown.toString(), shown.containsAll(listOf("People", "Bruno Costa", "Emeka Obi", "Companies", "GreenGrid",
            "Sessions", "Cooling a warming planet")))
        assertFalse(shown.toString(), "Chiara Rossi" in shown)

        shown = type(search, "zzzz")
        assertTrue(shown.toString(), "No results" in shown)
        assertFalse(shown.toString(), "Bruno Costa" in shown)

        // Everyone: the first three people, then "Show more" (and, further down, the sessions' own). The toolbar's Clear, its
        // word readable over its dot, empties the field and goes with the text: its word then has no size.
        Screens.tap(search, R.id.clearButton, R.string.search_clear)
        assertEquals("", search.findViewById<EditText>(R.id.inputView).text.toString())
        assertEquals(0, views(search.window.decorView).first { it is TextView && it.text == search.getString(R.string.search_clear) }.width)
        shown = AppStart.screen(search, File("target/start/search.png")).texts
        assertEquals(listOf("Ada Lovelace", "Bruno Costa", "Chiara Rossi", "Show more", "Show more"),
            shown.filter { it in listOf("Ada Lovelace", "Bruno Costa", "Chiara Rossi", "Dev Patel", "Emeka Obi", "Show more") })
        shown = filter(search, 0, "Speaker")
        assertTrue(shown.toString(), shown.containsAll(listOf("Bruno Costa", "Chiara Rossi")))
        assertFalse(shown.toString(), "Ada Lovelace" in shown || "Dev Patel" in shown)

        row(search, "Bruno Costa").performClick()
        val profile = AppStart.follow(search)
        assertTrue("profile, not $profile", profile is DetailsActivity)
        assertTrue(AppStart.screen(profile, File("target/start/search-hit.png")).texts.contains("Bruno Costa"))

        // The profile's role tag opens search with that role as its filter.
        profile.findViewById<TextView>(R.id.profileType).apply { assertEquals("Speaker", text.toString()) }.performClick()
        val byRole = AppStart.follow(profile)
        assertTrue("search, not $byRole", byRole is GlobalSearchActivity && byRole !== search)
        shown = AppStart.screen(byRole, File("target/start/search-role.png")).texts
        assertTrue(shown.toString(), shown.containsAll(listOf("Bruno Costa", "Chiara Rossi")))
        assertFalse(shown.toString(), "Ada Lovelace" in shown || "Dev Patel" in shown)
    }

    @Test
    fun adaTapsShowMoreUnderPeopleAndSeesThePeopleBeyondTheFirstThree() {
        val home = AppStart.signIn()
        home.findViewById<View>(R.id.toolbar_search).performClick()
        val search = AppStart.follow(home)
        var shown = type(search, "")
        assertFalse(shown.toString(), "Dev Patel" in shown || "Emeka Obi" in shown)

        row(search, "Show more").performClick()
        AppStart.follow(search)
        shown = AppStart.screen(search, File("target/start/search-more.png")).texts
        assertTrue(shown.toString(), shown.containsAll(listOf("Ada Lovelace", "Bruno Costa", "Chiara Rossi", "Dev Patel", "Emeka Obi")))
        assertFalse(shown.toString(), "Show more" in shown || "GreenGrid" in shown)
    }

    @Test
    fun adaNarrowsTheSessionsToATrackInTheFilterSheet() {
        val home = AppStart.signIn()
        home.findViewById<View>(R.id.toolbar_search).performClick()
        val search = AppStart.follow(home)
        type(search, "")
        val shown = filter(search, 2, "Future Societies")
        assertTrue(shown.toString(), shown.containsAll(listOf("Cooling a warming planet", "Health records you can trust")))
        assertFalse(shown.toString(), "Opening keynote: machines that learn" in shown || "Ada Lovelace" in shown)
    }

    @Test
    fun adaTypesOnAKeyboardInTheFilterSheetsCountrySearch() {
        val home = AppStart.signIn()
        home.findViewById<View>(R.id.toolbar_search).performClick()
        val search = AppStart.follow(home)
        val sheet = filterSheet(search, 0)
        Controls.tap(Screens.find(sheet.window!!.decorView, "Countries")!!)
        AppStart.follow(search)
        val countries = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("Portugal", "Ireland", "Nigeria"), Controls.texts(countries.findViewById(R.id.searchViewList)).filter { it.isNotEmpty() })
        // The keys of a hardware keyboard reach the countries' search field.
        val input = countries.findViewById<EditText>(R.id.searchViewInputView)
        input.requestFocus()
        listOf(KeyEvent.KEYCODE_P, KeyEvent.KEYCODE_O, KeyEvent.KEYCODE_R).forEach {
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it))
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, it))
        }
        assertEquals("por", input.text.toString())
    }

    /** Types [query] into the search field as a user does and returns what the screen then shows. */
    private fun type(search: Activity, query: String): List<String> {
        search.findViewById<EditText>(R.id.inputView).setText(query)
        AppStart.follow(search)
        return AppStart.screen(search, File("target/start/search.png")).texts
    }

    /** The filter sheet, opened on the kind at [kind] (people, companies, sessions). */
    private fun filterSheet(search: Activity, kind: Int): Dialog {
        search.findViewById<View>(R.id.filterButton).performClick()
        AppStart.follow(search)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RecyclerView>(R.id.filterComponents).getChildAt(kind).performClick()
        AppStart.follow(search)
        return sheet
    }

    /** In the filter sheet: the kind at [kind] (people, companies, sessions), the choice [choice], apply; what then shows. */
    private fun filter(search: Activity, kind: Int, choice: String): List<String> {
        val sheet = filterSheet(search, kind)
        views(sheet.window!!.decorView).filterIsInstance<CheckBox>().first { it.text == choice }.performClick()
        // Apply, its word readable on the bar, tapped where it shows.
        AppStart.assertReadable(Screens.find(sheet.window!!.decorView, search.getString(R.string.search_filters_apply)) as TextView)
        Controls.tap(sheet.findViewById(R.id.applyButton))
        AppStart.follow(search)
        return AppStart.screen(search, File("target/start/search.png")).texts
    }

    /** The result row of the search list that shows [text]. */
    private fun row(search: Activity, text: String): View =
        views(search.findViewById(R.id.recyclerView)).filterIsInstance<TextView>().first { it.text == text }.let {
            generateSequence(it as View) { v -> v.parent as? View }.first { v -> (v.parent as? View)?.id == R.id.recyclerView }
        }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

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
