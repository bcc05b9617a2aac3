/*
 * Builds the response-status API from its provider on the backend's Retrofit instance. It checks
 * that getAll returns the three status ids in the order the server sends them. No sign-in happens
 * before the call.
 */
package com.sylebex.data.responsestatuses.source

import com.sylebex.data.responsestatuses.ResponseStatusApiProvider
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The meeting response statuses (accepted, declined, maybe) are read from the host the settings name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiResponseStatusSourceTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    /**
     * The source wraps the API interface that the provider creates from the backend's Retrofit
     * instance.
     */
    private val source = ApiResponseStatusSource(ResponseStatusApiProvider().createApi(backend.retrofit(true)))

    @After
    fun stop() = backend.server.stop()

    @Test
    fun responseStatusesAreDownloaded() {
        // blockingGet waits for the Single, and the ids are compared in order.
        assertEquals(listOf("accepted", "declined", "tentative"), source.getAll().blockingGet().map { it.id })
    }
}
