/*
 * Runs AttendanceRepositoryImpl against the stub server held by Backend, through an attendance API
 * built on Backend's authorized Retrofit and app Gson. The test signs in, then blocks on each
 * repository call; the server is stopped after every test.
 */
package com.sylebex.data.attendance.repository

import com.sylebex.data.attendance.AttendanceApiProvider
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An attendee's profile and the people we both know are loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AttendanceRepositoryImplTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val source = AttendanceRepositoryImpl(AttendanceApiProvider().provideAttendanceApi(backend.retrofit(true, backend.appGson)))

    @After
    fun stop() = backend.server.stop()

    @Test
    fun profileAndMutualConnectionsAreLoaded() {
        // Sign-in comes first, because both calls go through the authorized client.
        backend.signIn()

        assertEquals("Bruno Costa", source.fetchAttendances("att-bruno", true, null, null).blockingGet().value!!.name)
        // Only att-chiara is expected among the attendances shared with att-bruno, compared by
        // _id.
        assertEquals(listOf("att-chiara"), source.queryAttendances("att-bruno").blockingGet().map { it._id })
    }
}
