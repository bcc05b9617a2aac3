/*
 * Builds ScheduleTrackRealmDataSource on an empty Realm, together with a TimeslotRepositoryImpl
 * whose data factory shares that Realm and talks to the backend. The test writes four tracks
 * directly with saveTracks and reads them back by curation status. Only storage and the query's
 * filter and order are checked.
 */
package com.sylebex.data.schedule.track.repository

import com.sylebex.core.models.agenda.track.CurationStatus
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.data.schedule.timeslot.ScheduleTimeslotApiProvider
import com.sylebex.data.schedule.timeslot.TimeslotDataFactory
import com.sylebex.data.schedule.timeslot.TimeslotRepositoryImpl
import com.sylebex.data.schedule.timeslot.cache.TimeslotLinker
import com.sylebex.data.user.UserApiProvider
import com.sylebex.testing.Backend
import com.sylebex.testing.dateFormatter
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.latest
import com.sylebex.testing.remoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The stored schedule tracks: the visible ones of a curation status, in their order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScheduleTrackRealmDataSourceTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    /**
     * One database configuration is shared by the track source and the timeslot factory, so both
     * read and write the same data.
     */
    private val realm = emptyRealm()
    private val tracks = backend.retrofit(true, backend.appGson).let { retrofit ->
        ScheduleTrackRealmDataSource(realm, TimeslotRepositoryImpl(TimeslotDataFactory(ScheduleTimeslotApiProvider().createApi(retrofit), realm,
            dateFormatter(), UserApiProvider().createApi(retrofit), TimeslotLinker()), remoteConfig()))
    }

    @After
    fun stop() = backend.server.stop()

    /**
     * Positional Track fields: the id, a name built from the id, visibility, the sort order and
     * the curated flag. The remaining arguments are fixed.
     */
    private fun track(id: String, order: Int, curated: Boolean, visible: Boolean = true) =
        Track(id, "Track $id", "", visible, "", order, true, curated)

    @Test
    fun curatedTracksAreListedInTheirOrder() {
        // Saved out of order, with one uncurated track and one hidden curated track among them.
        tracks.saveTracks(listOf(track("track-b", 2, true), track("track-a", 1, true), track("track-open", 0, false), track("track-hidden", 3, true, false)))

        // track-a (order 1) precedes track-b (order 2). track-open is not curated and track-hidden
        // is not visible, so both drop out.
        assertEquals(listOf("track-a", "track-b"), latest(tracks.getTracksByType(CurationStatus.CURATED))!!.map { it.id })
    }
}
