/*
 * Saves five sessions into an empty Realm through TimeslotRealmRepository, then queries one day
 * and one location. Each non-matching session differs from the two expected ones in a single
 * respect: another location, hidden, or the next day. The two matches are saved out of start
 * order.
 */
package com.sylebex.data.schedule.timeslot.cache

import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.venue.Venue
import com.sylebex.data.DateFormatter
import com.sylebex.testing.dateFormatter
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.latest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stored schedule: a day's visible sessions, by start time, in one location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeslotRealmRepositoryTest {

    private val schedule = TimeslotRealmRepository(emptyRealm(), dateFormatter(), TimeslotLinker())

    /**
     * Parses ISO timestamps with the app's UTC format.
     */
    private fun utc(iso: String) = DateFormatter.isoUtcFormat.parse(iso)!!

    /**
     * Start and end are the same instant, because the query's day and order depend on the start.
     */
    private fun session(id: String, start: String, location: String, visible: Boolean = true) =
        Session(id, startsAt = utc(start), endsAt = utc(start), visible = visible, location = Venue(location))

    @Test
    fun aDaysVisibleSessionsInALocationAreListedByStartTime() {
        schedule.save(listOf(session("slot-late", "2026-06-01T15:00:00.000Z", "loc-centre"), session("slot-early", "2026-06-01T11:00:00.000Z", "loc-centre"),
            session("slot-side", "2026-06-01T12:00:00.000Z", "loc-side"), session("slot-hidden", "2026-06-01T12:00:00.000Z", "loc-centre", false),
            session("slot-next-day", "2026-06-02T12:00:00.000Z", "loc-centre")))

        // The query instant of 13:00 is neither a lower nor an upper bound, since sessions at
        // 11:00 and 15:00 both come back. It only selects the day.
        val listed = latest(schedule.findByDateAndFilter(utc("2026-06-01T13:00:00.000Z"), ScheduleQueryParams(locationId = "loc-centre")))!!

        // slot-early at 11:00 comes before slot-late at 15:00, even though it was saved second.
        assertEquals(listOf("slot-early", "slot-late"), listed.map { it.id })
    }
}
