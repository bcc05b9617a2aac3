/*
 * Talks to the backend through TimeslotRemoteStoreImpl, built from the schedule and user APIs on
 * one Retrofit instance that uses the app's Gson. getAllTimeslots and getDiscoveries return
 * Singles of lists. getTimeslot returns a wrapper, and the wrapper's value supplies what the next
 * request passes back so that only a changed session is sent.
 */
package com.sylebex.data.schedule.timeslot.cache

import com.sylebex.data.schedule.timeslot.ScheduleTimeslotApiProvider
import com.sylebex.data.user.UserApiProvider
import com.sylebex.domain.base.network.RefreshableRemoved
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The schedule is downloaded whole, one session is refreshed only when it changed, and a removed one is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeslotRemoteStoreImplTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    /**
     * Both APIs share this Retrofit instance, and so the same server and Gson.
     */
    private val store = backend.retrofit(true, backend.appGson).let {
        TimeslotRemoteStoreImpl(ScheduleTimeslotApiProvider().createApi(it), UserApiProvider().createApi(it))
    }

    @After
    fun stop() = backend.server.stop()

    @Test
    fun wholeScheduleAndMyRecommendationsAreDownloaded() {
        backend.signIn()

        assertEquals(listOf("slot-opening", "slot-climate", "slot-health"), store.getAllTimeslots().blockingGet().map { it.id })
        // The argument selects the discovery kind. For this user, only slot-climate is
        // recommended.
        assertEquals(listOf("slot-climate"), store.getDiscoveries("personalised").blockingGet().map { it.id })
    }

    @Test
    fun unchangedSessionGivesNothingAndARemovedOneFails() {
        backend.signIn()
        // The third argument is null on the first fetch, so the server sends the session.
        val first = store.getTimeslot("slot-climate", null, null).blockingGet()
        assertTrue(first.hasValue())
        // primary of the returned value is passed back as the third argument below.
        val etag = first.value!!.primary!!

        // Passing that value back yields an empty result instead of the session, because the
        // session has not changed.
        assertFalse(store.getTimeslot("slot-climate", null, etag).blockingGet().hasValue())
        // awaitDone waits up to 10 s and records the failure; blockingGet would throw it instead.
        val error = store.getTimeslot("slot-gone", null, null).test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        // A removed session is reported as RefreshableRemoved rather than as a plain HTTP error.
        // The assertion message shows what arrived instead.
        assertTrue(error.toString(), error is RefreshableRemoved)
    }
}
