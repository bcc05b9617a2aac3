package com.sylebex.start.schedule

import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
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
 * Bruno opens Ada's "Coffee with Bruno" from his meetings and answers his invitation; the answer reaches the
 * server. Opening the meeting again and choosing the answer he already gave sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class InvitationAnswerTest {

    @Test
    fun brunoAnswersHisInvitation() {
        val meetings = AppStart.drawer(AppStart.signIn("bruno.costa@example.org", "BRU3-M8P"), "My favourites")
        val meeting = Screens.tap(meetings, "Coffee with Bruno")
        assertTrue("$meeting", meeting is CalendarEventActivity)
        val texts = Screens.texts(meeting)
        assertTrue(texts.toString(), texts.containsAll(listOf("Coffee with Bruno", "Ada Lovelace", "Bruno Costa", "Accepted", "Declined", "Tentative")))
        // Its time, description, answers and "Join on Web App" are reached on the page.
        listOf(R.id.scheduleDetailsTime, R.id.scheduleDetailsDescription, R.id.recycler_appointment_response_statuses, R.id.btnAction)
            .forEach { AppStart.onScreen(meeting.findViewById(it)) }

        Screens.tap(meeting, "Tentative")
        assertEquals("tentative", response())
        val answered = invitation()["response"].asJsonObject["responded_at"].asString

        // Opened again, the meeting knows his answer: choosing it again sends nothing.
        meeting.finish()
        Screens.tap(Screens.tap(meetings, "Coffee with Bruno"), "Tentative")
        assertEquals(answered, invitation()["response"].asJsonObject["responded_at"].asString)
    }

    private fun invitation() = server.table("calendar_events").map { it.asJsonObject }.single { it["id"].asString == "event-coffee" }
        .getAsJsonArray("invitations").map { it.asJsonObject }.single { it["id"].asString == "inv-coffee-bruno" }

    private fun response() = invitation()["response"].takeIf { it.isJsonObject }?.asJsonObject?.get("response_status")?.asString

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
