package com.sylebex.start.search

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import javax.net.ssl.HttpsURLConnection

/**
 * J31, search: the toolbar's search asks the search service (stubs/server's Algolia, over HTTPS) as Ada types: a name
 * finds the person, a query with no hits shows the no-results message, the filter sheet's "Speaker" role narrows
 * everyone down to the speakers, a hit opens the person's profile, and the profile's role tag opens search filtered by
 * that role.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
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

        shown = type(search, "zzzz")
        assertTrue(shown.toString(), "No results" in shown)
        assertFalse(shown.toString(), "Bruno Costa" in shown)

        type(search, "")
        search.findViewById<View>(R.id.filterButton).performClick()
        AppStart.follow(search)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RecyclerView>(R.id.filterComponents).getChildAt(0).performClick()
        AppStart.follow(search)
        views(sheet.window!!.decorView).filterIsInstance<CheckBox>().first { it.text == "Speaker" }.performClick()
        sheet.findViewById<View>(R.id.applyButton).performClick()
        AppStart.follow(search)
        shown = AppStart.screen(search, File("target/start/search.png")).texts
        assertTrue(shown.toString(), shown.containsAll(listOf("Bruno Costa", "Chiara Rossi")))
        assertFalse(shown.toString(), "Ada Lovelace" in shown || "Dev Patel" in shown)

        views(search.findViewById(R.id.recyclerView)).filterIsInstance<TextView>().first { it.text == "Bruno Costa" }.let {
            generateSequence(it as View) { v -> v.parent as? View }.first { v -> (v.parent as? View)?.id == R.id.recyclerView }
        }.performClick()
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

    /** Types [query] into the search field as a user does and returns what the screen then shows. */
    private fun type(search: Activity, query: String): List<String> {
        search.findViewById<EditText>(R.id.inputView).setText(query)
        AppStart.follow(search)
        return AppStart.screen(search, File("target/start/search.png")).texts
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
            // The search service answers over HTTPS only: this machine trusts the server's certificate. One exchange
            // sets up the JDK's TLS before the app's start puts Conscrypt first among the security providers.
            HttpsURLConnection.setDefaultSSLSocketFactory(StubServer.trustContext().socketFactory)
            (java.net.URL("https://127.0.0.1:${server.httpsPort()}/remote-config").openConnection() as HttpsURLConnection)
                .run { inputStream.use { it.readBytes() }; disconnect() }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
