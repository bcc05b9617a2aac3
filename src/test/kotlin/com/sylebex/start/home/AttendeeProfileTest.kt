package com.sylebex.start.home

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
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
import com.sylebex.start.network.Screens
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.people.PeopleFragment
import com.sylebex.ui.feature.home.people.list.TrendingPeopleListFragment
import com.sylebex.ui.feature.mutual.MutualConnectionsActivity
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import com.sylebex.view.conferencetopic.ConferenceTopicTagView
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
 * A tap on a person in the People tab opens their profile: bio, topics, their sessions, the similar attendees the
 * server finds (GET similar_attendances/{id}), mutual connections, a topic tag that searches; a connection's e-mail,
 * which the profile mails and copies. The mistake: a profile id the server doesn't know.
 */
@RunWith(OwnProcess::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApplication::class, qualifiers = "w411dp-h1600dp")
class AttendeeProfileTest {

    @Test
    fun aPersonsProfileShowsTheirDetailsSessionsAndSimilarAttendees() {
        val home = AppStart.signIn()
        val bruno = open(home, "Bruno Costa")
        assertTrue(bruno is DetailsActivity)
        val texts = AppStart.screen(bruno, File("target/home/bruno.png")).texts
        // Bio, topics, his talk, the similar attendees the server computed, one mutual connection (Chiara).
        assertTrue(texts.toString(), texts.containsAll(listOf("Bruno Costa", "Founder at GreenGrid", "Grid storage for cities.",
            "Climate", "Artificial intelligence", "Opening keynote: machines that learn", "Chiara Rossi")))
        // Ada's own rows (booking reference, phone verification) are none of his profile.
        assertFalse(texts.toString(), texts.any { it == bruno.getString(R.string.sign_in_booking_reference_hint) || it == bruno.getString(R.string.verify_phone_number_edit) })
        assertEquals(2, bruno.findViewById<RecyclerView>(R.id.similarAttendancesRecyclerView).adapter!!.itemCount)
        assertEquals(View.GONE, bruno.findViewById<View>(R.id.emailContainer).visibility)
        // His photo, name and job head the page; say hello opens the chat with him, and the meetings with him all of Ada's.
        val tops = listOf(R.id.profilePhoto, R.id.profileFullName, R.id.profileFullJob).map { id -> Rect().also { AppStart.onScreen(bruno.findViewById(id)).getGlobalVisibleRect(it) }.top }
        assertEquals(tops.sorted(), tops)
        AppStart.assertReadable(bruno.findViewById(R.id.profileFullName))
        Screens.tap(bruno.findViewById(R.id.sayHelloButton))
        val chat = AppStart.follow(bruno)
        assertTrue("$chat", chat is ChannelActivity && chat.findViewById<TextView>(R.id.channelTitle).text == "Bruno Costa")
        AppStart.assertReadable(bruno.findViewById(R.id.attendanceShowAllMeetings))
        Screens.tap(bruno.findViewById(R.id.attendanceShowAllMeetings))
        assertTrue(AppStart.follow(bruno) is MyScheduleActivity)
        // The photo opens full size over the page; a tap beside it closes it.
        Screens.tap(bruno.findViewById(R.id.profilePhoto))
        AppStart.follow(bruno)
        val photo = AppStart.onScreen(bruno.findViewById(R.id.fullImage))
        Screens.tap(bruno.findViewById(R.id.fullImageBackground))
        AppStart.follow(bruno)
        assertFalse(photo.isShown)
        bruno.findViewById<View>(R.id.mutualConnectionsView).performClick()
        assertTrue(AppStart.follow(bruno) is MutualConnectionsActivity)
        // His topic tag searches people by that topic: those who offer it.
        topicTag(bruno, "Climate").performClick()
        val search = AppStart.follow(bruno)
        assertTrue(search is GlobalSearchActivity)
        assertEquals("Climate", search.findViewById<TextView>(R.id.inputView).text.toString())
        val found = AppStart.screen(search, File("target/home/climate.png")).texts.filter { it in seedNames }
        assertEquals(listOf("Bruno Costa", "Emeka Obi"), found)

        // Chiara is Ada's connection: her e-mail shows, opens a mail to her and copies.
        val chiara = open(home, "Chiara Rossi")
        val email = chiara.findViewById<TextView>(R.id.emailTextView)
        assertEquals("chiara.rossi@example.org", email.text.toString())
        AppStart.intents.clear()
        email.performClick()
        AppStart.follow(chiara)
        assertEquals(listOf("chiara.rossi@example.org"), AppStart.intents.first().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        AppStart.assertReadable(chiara.findViewById(R.id.copyEmailButton))
        Screens.tap(chiara.findViewById(R.id.copyEmailButton))
        assertEquals("chiara.rossi@example.org",
            chiara.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aProfileTheServerDoesNotKnowEndsInAnErrorThatClosesIt() {
        val home = AppStart.signIn()
        val unknown = AppStart.follow(null, DetailsActivity.createIntent(home, DetailsType.ATTENDANCE, "att-nobody"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(R.string.common_fetching_error), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.follow(unknown)
        assertTrue(unknown.isFinishing)
    }

    /** Taps [name] in the People tab's Recommended list and follows the app to the profile. */
    private fun open(home: Activity, name: String): Activity {
        val people = (home as FragmentActivity).supportFragmentManager.fragments.first { it is PeopleFragment }
        val list = people.childFragmentManager.fragments.filterIsInstance<TrendingPeopleListFragment>()
            .first { it.arguments?.getString("arg:path") == "me/attendances/personalised" }
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { name in texts(it) }.performClick()
        return AppStart.follow(home)
    }

    private fun topicTag(activity: Activity, title: String): View =
        find(activity.window.decorView) { it is ConferenceTopicTagView && it.text.toString() == title }!!

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        lateinit var server: StubServer
        private val seedNames = setOf("Ada Lovelace", "Bruno Costa", "Chiara Rossi", "Dev Patel", "Emeka Obi")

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
