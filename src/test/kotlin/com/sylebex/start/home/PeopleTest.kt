package com.sylebex.start.home

import com.google.gson.JsonPrimitive
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.collision.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.start.network.Screens
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.people.PeopleFragment
import com.sylebex.ui.feature.home.people.list.TrendingPeopleListFragment
import com.sylebex.ui.feature.webview.WebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/**
 * The People tab lists the seed attendees with name, job and company, Recommended (me/attendances/personalised,
 * by shared topics) and Trending (featured); the survey banner, closed, hides and comes back on the next start (until
 * closed three times); tapped, it opens its form in the web view and, once answered, stays hidden. The mistake: once
 * Ada's topics match nobody's, Recommended shows its empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h1600dp")
class PeopleTest {

    @Test
    fun thePeopleListsShowTheSeedAndTheSurveyHidesOnceClosedOrAnswered() {
        var home = AppStart.signIn()
        var people = people(home)
        assertEquals(listOf("Bruno Costa", "Chiara Rossi", "Dev Patel", "Emeka Obi"), names(list(people, 0)))
        assertEquals(listOf("Chiara Rossi", "Bruno Costa", "Dev Patel", "Emeka Obi"), names(list(people, 1)))
        assertTrue(texts(list(people, 0).requireView()).contains("Founder, GreenGrid"))
        // A person's row carries its Chat control, on screen with its word: a tap opens Ada's chat with Bruno.
        Screens.tap(Screens.row(list(people, 0).requireView().findViewById(R.id.recyclerView), "Bruno Costa").findViewById(R.id.item_action_button))
        val chat = AppStart.follow(home)
        assertTrue("chat, not $chat", chat is ChannelActivity && chat.intent.getStringExtra("channel_id") == "channel-ada-bruno")
        chat.onBackPressed()
        AppStart.follow(home)

        // Closed, the banner hides and the close is counted; it comes back on the next start (until closed three times).
        var banner = people.requireView().findViewById<ViewGroup>(R.id.surveyBanner)
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(texts(banner).contains("Tell us about yourself"))
        assertTrue(texts(banner).contains(home.getString(R.string.dismiss)))
        Screens.tap(banner.findViewById(R.id.status_icon_left))
        AppStart.follow(home)
        assertEquals(View.GONE, banner.visibility)
        assertTrue(survey(home).contains("\"timesClosed\":1"))

        // Ada's topics now match nobody's; the app refreshes the lists as it starts again.
        server.table("attendances").first { it.asJsonObject["id"].asString == "att-ada" }.asJsonObject.run {
            add("seeking_topic_ids", JsonArray()); add("offering_topic_ids", JsonArray())
        }
        home = AppStart.run(File("target/home/people.png")).activity
        people = people(home)
        assertEquals(emptyList<String>(), names(list(people, 0)))
        assertEquals(View.VISIBLE, list(people, 0).requireView().findViewById<View>(R.id.emptyView).visibility)
        assertEquals(4, names(list(people, 1)).size)

        // Answered, it hides for good.
        banner = people.requireView().findViewById(R.id.surveyBanner)
        assertEquals(View.VISIBLE, banner.visibility)
        banner.getChildAt(0).performClick()
        val form = AppStart.follow(home)
        assertTrue(form is WebViewActivity)
        assertEquals("$surveyUrl#att_id=att-ada", form.intent.getStringExtra("URL"))
        assertEquals(View.GONE, banner.visibility)
        assertTrue(survey(home).contains("\"openedSurvey\":true"))
        home = AppStart.run().activity
        assertEquals(View.GONE, people(home).requireView().findViewById<View>(R.id.surveyBanner).visibility)
    }

    private fun survey(home: Activity) = home.getSharedPreferences("user_preference", Context.MODE_PRIVATE).getString("survey", "")!!

    private fun people(home: Activity) =
        (home as FragmentActivity).supportFragmentManager.fragments.first { it is PeopleFragment } as PeopleFragment

    /** The people list on the People tab's page [page] (0 Recommended, 1 Trending). */
    private fun list(people: PeopleFragment, page: Int): TrendingPeopleListFragment {
        val path = listOf("me/attendances/personalised", "me/attendances/featured")[page]
        return people.childFragmentManager.fragments.filterIsInstance<TrendingPeopleListFragment>()
            .first { it.arguments?.getString("arg:path") == path }
    }

    private fun names(list: Fragment) = texts(list.requireView().findViewById(R.id.recyclerView)).filter { it in seedNames }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        lateinit var server: StubServer
        lateinit var surveyUrl: String
        private val seedNames = setOf("Ada Lovelace", "Bruno Costa", "Chiara Rossi", "Dev Patel", "Emeka Obi")

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
            // The survey form on this machine, not the event's form host.
            surveyUrl = "http://127.0.0.1:${server.port()}/forms/survey"
            AppStart.publish(server, "surveyBanner",
                JsonPrimitive("{\"title\": \"Tell us about yourself\", \"subTitle\": \"A voluntary form.\", \"url\": \"$surveyUrl\"}"))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
