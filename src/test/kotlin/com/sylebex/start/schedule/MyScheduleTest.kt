package com.sylebex.start.schedule

import android.view.View
import android.widget.TextView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * A session pinned from the list of all talks is pinned at the server and shows in My schedule; unpinned there,
 * it is gone from both; a session's page pins it, also after Ada left the app and came back; the drawer's "My favourites" and the Schedule tab's meetings entry open the meetings. Pinning a session whose calendar event the
 * server no longer has is refused and pins nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class MyScheduleTest {

    @Test
    fun aSessionPinnedFromAllTalksShowsInMyScheduleUntilItIsUnpinned() {
        val home = Screens.scheduleTab(AppStart.signIn())
        val all = Screens.tap(home, "All talks")
        Screens.tapInRow(all, "Cooling a warming planet", R.id.talk_item_favorite)
        assertEquals(listOf("event-opening", "event-climate"), pinned())

        // The server no longer has the health talk's calendar event: pinning it is refused.
        server.table("calendar_events").remove(server.table("calendar_events").first { it.asJsonObject["id"].asString == "event-health" })
        // Its day's tab first: the talk is on Nov 11.
        (Screens.find(all.window.decorView, "Nov 11")!!.parent as View).performClick()
        AppStart.follow(all)
        Screens.tapInRow(all, "Health records you can trust", R.id.talk_item_favorite)
        assertEquals(listOf("event-opening", "event-climate"), pinned())

        val mine = AppStart.drawer(home, "My schedule")
        assertTrue("$mine", mine is MyScheduleActivity)
        var texts = Screens.texts(mine)
        assertTrue(texts.toString(), texts.containsAll(listOf("Opening keynote: machines that learn", "Cooling a warming planet", "Coffee with Bruno", "6:00 AM")))

        Screens.tapInRow(mine, "Cooling a warming planet", R.id.calendarEventPin)
        assertEquals(listOf("event-opening"), pinned())
        texts = Screens.texts(mine)
        assertFalse(texts.toString(), "Cooling a warming planet" in texts)

        val meetings = AppStart.drawer(home, "My favourites")
        assertTrue("$meetings", meetings is MyScheduleActivity)
        texts = Screens.texts(meetings)
        assertTrue(texts.toString(), "Coffee with Bruno" in texts)
        assertFalse(texts.toString(), "Opening keynote: machines that learn" in texts)

        // The Schedule tab's meetings entry, titled as the meetings are, opens them too.
        meetings.finish()
        assertEquals("Meetings", home.findViewById<View>(R.id.meetingsStageView).findViewById<TextView>(R.id.stage_name_text).text.toString())
        val entry = Screens.tap(home, R.id.meetingsStageView)
        assertTrue("$entry", entry is MyScheduleActivity && "Coffee with Bruno" in Screens.texts(entry) && "Meetings" in Screens.texts(entry))

        // A session's page pins it, also after Ada left the app and came back to the page.
        entry.finish()
        val talk = Screens.tap(Screens.tap(home, "All talks"), "Cooling a warming planet")
        AppStart.leave()
        assertTrue("$talk", AppStart.follow(AppStart.comeBack()) === talk)
        com.sylebex.start.network.Screens.tap(talk.findViewById(R.id.scheduleDetailsActionButton))
        AppStart.follow(talk)
        assertEquals(listOf("event-opening", "event-climate"), pinned())
    }

    /** The calendar events Ada has pinned, as the server keeps them. */
    private fun pinned() = server.table("pins").map { it.asJsonObject }
        .filter { it["owner"].asString == "att-ada" }.map { it["calendar_event_id"].asString }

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
