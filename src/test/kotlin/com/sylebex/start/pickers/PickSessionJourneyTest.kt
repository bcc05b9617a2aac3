package com.sylebex.start.pickers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.search.schedule.SearchScheduleItemActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * J33, pick a session to share, as far as it runs: in Ada's chat with Bruno (opened with the intent the app builds for
 * it, as the chat list does not list it yet) the "event" attachment opens the session picker, with the event's days.
 * The picker lists no session yet (see the report), so nothing comes back to the chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PickSessionJourneyTest {

    @Test
    fun theChatsEventAttachmentOpensTheSessionPicker() {
        val home = AppStart.signIn()
        val channel = AppStart.follow(null, ChannelActivity.createIntent(home, "ch-ada-bruno", false))
        channel.findViewById<View>(R.id.showAddons).performClick()
        AppStart.follow(channel)
        val addOns = channel.findViewById<RecyclerView>(R.id.attachmentList)
        addOns.scrollToPosition(addOns.adapter!!.itemCount - 1)
        AppStart.follow(channel, quietMillis = 500)
        (0 until addOns.childCount).map { addOns.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.addOnName).text == channel.getString(R.string.chat_addon_event) }
            .performClick()
        val picker = AppStart.follow(channel)
        assertTrue("session picker, not $picker", picker is SearchScheduleItemActivity)
        assertTrue(AppStart.screen(picker, java.io.File("target/start/pick-session.png")).texts.contains("Nov 10"))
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
