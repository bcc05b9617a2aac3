package com.sylebex.data.calendarevent.repository

import android.os.Looper
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.models.invitation.Invitation
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.schedule.EventTag
import com.sylebex.data.DateFormatter
import com.sylebex.data.calendarevent.invitation.db.RealmInvitationLinker
import com.sylebex.data.user.UserApiProvider
import com.sylebex.data.user.UserFactory
import com.sylebex.data.user.UserRepository
import com.sylebex.testing.Backend
import com.sylebex.testing.dateFormatter
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.write
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The stored calendar events: a day's events by start time, following each save of the event list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarEventRepositoryImplTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val realm = emptyRealm()
    private val events = CalendarEventRepositoryImpl(realm, dateFormatter(), RealmInvitationLinker(),
        UserRepository(UserFactory(UserApiProvider().createApi(backend.retrofit(true, backend.appGson)), realm)))

    @After
    fun stop() = backend.server.stop()

    private fun utc(iso: String) = DateFormatter.isoUtcFormat.parse(iso)!!

    // The event's start time is kept in updatedAt, as CalendarEventDeserializer stores it.
    private fun event(id: String, start: String) = Event(id, "Meeting $id", updatedAt = utc(start))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aDaysEventsFollowTheSavedList() {
        val day = events.getEventsForDate(utc("2026-06-01T13:00:00.000Z")).test()
        events.saveEvents(listOf(event("ev-late", "2026-06-01T15:00:00.000Z"), event("ev-early", "2026-06-01T11:00:00.000Z"),
            event("ev-next-day", "2026-06-02T12:00:00.000Z")))
        idle()
        assertEquals(listOf("ev-early", "ev-late"), day.values().last().map { it.id })

        // An event missing from a new list, and held by no session, is deleted.
        events.saveEvents(listOf(event("ev-late", "2026-06-01T15:00:00.000Z")))
        idle()
        day.assertNoErrors()
        assertEquals(listOf("ev-late"), day.values().last().map { it.id })
        day.dispose()
    }

    /** A user's meetings (the user's own events) on a day are those they are invited to, the organiser included. */
    @Test
    fun aUsersMeetingsAreTheOwnEventsTheyAreInvitedTo() {
        fun meeting(id: String, vararg invitees: String) = event(id, "2026-06-01T15:00:00.000Z").apply {
            contact = EventTag("user", "user")
            invitations = RealmList(*invitees.map { Invitation("inv-$id-$it", profile = Attendance(it)) }.toTypedArray())
        }
        val adas = events.getEvents("att-ada", utc("2026-06-01T13:00:00.000Z")).test()
        events.saveEvents(listOf(meeting("coffee", "att-ada", "att-bruno"), meeting("lunch", "att-bruno"),
            event("talk", "2026-06-01T16:00:00.000Z").apply { contact = EventTag("slot-1", "schedule_timeslot") }))
        idle()
        assertEquals(listOf("coffee"), adas.values().last().map { it.id })
        adas.dispose()
    }

    /**
     * The session picker offers a day's sessions (events of a timeslot) that the user is invited to, a pinned
     * keynote among them; a session pinned without the user's invitation, meetings and other days stay out.
     */
    @Test
    fun thePickersSessionsAreADaysSessionsTheUserIsInvitedTo() {
        realm.write { it.insertOrUpdate(Attendee("att-ada")) }
        fun session(id: String, start: String, vararg invitees: String) = event(id, start).apply {
            contact = EventTag("slot-$id", "schedule_timeslot")
            pin = "pin-$id"
            invitations = RealmList(*invitees.map { Invitation("inv-$id-$it", profile = Attendance(it)) }.toTypedArray())
        }
        val offered = events.getUpcomingEvents(utc("2026-06-01T13:00:00.000Z")).test()
        events.saveEvents(listOf(session("late", "2026-06-01T15:00:00.000Z", "att-ada"), session("keynote", "2026-06-01T09:00:00.000Z", "att-ada"),
            session("brunos", "2026-06-01T10:00:00.000Z", "att-bruno"), session("next-day", "2026-06-02T09:00:00.000Z", "att-ada"),
            event("coffee", "2026-06-01T11:00:00.000Z").apply {
                contact = EventTag("user", "user")
                invitations = RealmList(Invitation("inv-coffee", profile = Attendance("att-ada")))
            }))
        idle()
        assertEquals(listOf("keynote", "late"), offered.values().last().map { it.id })
        offered.dispose()
    }
}
