package com.sylebex.start.pickers

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.start.schedule.Screens
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * Pick attendees: the chat tab's "new chat" opens the attendee picker, which searches the search service as Ada
 * types. She picks Chiara by mistake and taps her again to take her out, picks Bruno and starts the chat: her chat
 * with Bruno opens. A new meeting's "Add participants" opens the same picker, and the form lists the attendees picked
 * there, with Ada, each once.
 */
@RunWith(OwnProcess::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickAttendeesJourneyTest {

    @Test
    fun adaTakesOutAWrongPickAndHandsBrunoBackToTheNewChat() {
        val home = AppStart.signIn()
        home.findViewById<View>(HomeTab.CHAT.id).performClick()
        AppStart.follow(home)
        home.findViewById<View>(R.id.channelListNewChannelButton).performClick()
        val picker = AppStart.follow(home)
        assertTrue(picker is SearchAttendanceActivity)

        type(picker, "chiara")
        row(picker, "Chiara Rossi").performClick()
        AppStart.follow(picker)
        assertTrue(picker.findViewById<View>(R.id.actionButton).isShown)
        row(picker, "Chiara Rossi").performClick()
        AppStart.follow(picker)
        assertEquals(View.GONE, picker.findViewById<View>(R.id.actionButton).visibility)

        type(picker, "bruno")
        row(picker, "Bruno Costa").performClick()
        AppStart.follow(picker)
        // Start chat, its word readable on the bar, tapped where it shows.
        val channel = Screens.tap(picker, R.id.actionButton, R.string.chat_search_list_attendance_label_action_button)

        // The new chat's picker starts the chat with the picked attendees: Ada's one-to-one chat with Bruno opens.
        assertTrue("channel, not $channel", channel is ChannelActivity)
        assertEquals("channel-ada-bruno", channel.intent.getStringExtra("channel_id"))
    }

    @Test
    fun aNewMeetingsParticipantsComeFromThePicker() {
        val meetings = AppStart.drawer(AppStart.signIn(), "My favourites")
        meetings.findViewById<View>(R.id.newMeetingFab).performClick()
        val form = AppStart.follow(meetings)
        assertTrue(form is CalendarEventCreateEditActivity)
        form.findViewById<View>(R.id.addParticipants).performClick()
        val picker = AppStart.follow(form)
        assertTrue(picker is SearchAttendanceActivity)

        type(picker, "bruno")
        row(picker, "Bruno Costa").performClick()
        AppStart.follow(picker)
        type(picker, "emeka")
        row(picker, "Emeka Obi").performClick()
        AppStart.follow(picker)
        Screens.tap(picker, R.id.actionButton, R.string.calendar_event_search_list_attendance_label_action_button)

        assertTrue(picker.isFinishing)
        val shown = AppStart.screen(form, File("target/start/pick-attendees-meeting.png")).texts
        // Ada, who organises it, and the two picked, each once.
        val names = listOf("Ada Lovelace", "Bruno Costa", "Emeka Obi")
        assertEquals(names, shown.filter { it in names })
        // A picked attendee's row carries its Remove control, on screen: a tap takes Emeka out again.
        val without = Screens.tapInRow(form, "Emeka Obi", R.id.item_action_remove)
        assertEquals(names - "Emeka Obi", AppStart.screen(without, File("target/start/pick-attendees-meeting.png")).texts.filter { it in names })
    }

    private fun type(picker: Activity, query: String) {
        picker.findViewById<EditText>(R.id.inputView).setText(query)
        AppStart.follow(picker)
    }

    /** The list row that shows [name]. */
    private fun row(picker: Activity, name: String): View {
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { views(it).any { v -> v is TextView && v.text == name } }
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
