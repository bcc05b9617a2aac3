package com.sylebex.start.pickers

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.start.chat.Bruno
import com.sylebex.start.chat.Chat
import com.sylebex.start.network.Screens
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.search.schedule.SearchScheduleItemActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/**
 * Pick a session to share: in Ada's chat with Bruno (opened from the Chat tab) the "event" attachment opens the
 * session picker, which lists the sessions of her calendar by day. Backing out picks nothing and the chat asks nothing;
 * picking her keynote hands it back to the chat, which asks whether to send it; she sends it and Bruno has the session
 * message, which carries the session's id; her chat shows it as a session, as it does one Bruno shares.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickSessionJourneyTest {

    @Test
    fun adaBacksOutOnceThenHandsHerKeynoteBackToTheChat() {
        val channel = Chat.open(Chat.list(Chat.openTab(AppStart.signIn())))
        assertTrue("channel, not $channel", channel is ChannelActivity)

        val asked = ShadowDialog.getShownDialogs().size
        openPicker(channel).onBackPressed()
        AppStart.follow(channel)
        assertEquals("nothing picked, nothing to send", asked, ShadowDialog.getShownDialogs().size)

        val picker = openPicker(channel)
        val shown = AppStart.screen(picker, File("target/start/pick-session.png")).texts
        assertTrue(shown.toString(), shown.containsAll(listOf("Nov 10", "Opening keynote: machines that learn")))
        picker.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        AppStart.follow(picker)

        assertTrue(picker.isFinishing)
        assertEquals("slot-opening", shadowOf(picker).resultIntent.getStringExtra("extra:schedule_item_id"))
        val send = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(send.isShowing)
        assertTrue(send.findViewById<TextView>(android.R.id.message)!!.text.contains("Opening keynote: machines that learn"))
        send.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.follow(channel)
        val shared = Bruno(server).history(Chat.CHANNEL).last()["message"].asJsonObject
        assertEquals("schedule_timeslot slot-opening", "${shared["type"].asString} ${shared["data"].asJsonObject["id"].asString}")
        // Ada's chat shows it as the session, not as its id, and so a session Bruno shares.
        Bruno(server).share(Chat.CHANNEL, "slot-climate", "Cooling a warming planet")
        AppStart.follow(channel)
        val sessions = Screens.rows(channel.findViewById(R.id.messagesList)).mapNotNull { it.findViewById<TextView>(R.id.scheduleItemTitle)?.text?.toString() }
        assertEquals(setOf("Opening keynote: machines that learn", "Cooling a warming planet"), sessions.toSet())
        // Both titles read on their cards (Ada's own in the accent on white); tapping the card of Bruno's session opens it.
        val cards = listOf("Opening keynote: machines that learn", "Cooling a warming planet")
            .map { Screens.row(channel.findViewById(R.id.messagesList), it).findViewById<View>(R.id.scheduleItemContainer) }
        cards.forEach { AppStart.assertReadable(it.findViewById(R.id.scheduleItemTitle)) }
        val card = cards.last()
        Screens.tap(card)
        val session = AppStart.follow(channel)
        assertTrue(AppStart.screen(session, File("target/start/shared-session.png")).texts.contains("Cooling a warming planet"))
    }

    /** Opens the chat's attachments and taps "event", as Ada does; returns the picker it opens. */
    private fun openPicker(channel: Activity): Activity {
        val addOns = channel.findViewById<RecyclerView>(R.id.attachmentList)
        if (!addOns.isShown) {
            channel.findViewById<View>(R.id.showAddons).performClick()
            AppStart.follow(channel)
        }
        addOns.scrollToPosition(addOns.adapter!!.itemCount - 1)
        AppStart.follow(channel, quietMillis = 500)
        (0 until addOns.childCount).map { addOns.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.addOnName).text == channel.getString(R.string.chat_addon_event) }
            .performClick()
        return AppStart.follow(channel).also { assertTrue("session picker, not $it", it is SearchScheduleItemActivity) }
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
