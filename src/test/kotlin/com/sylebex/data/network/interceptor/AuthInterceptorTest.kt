/*
 * Calls /me on the Backend server through the authenticated client and checks both the status code
 * and whether the unauthorized signal fired. The three cases are a signed-in user, a stored token
 * the server rejects, and no token at all. Only the second case requests a logout.
 */
package com.sylebex.data.network.interceptor

import com.sylebex.testing.Backend
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The bearer token on every authorised call, and a 401 turning into a logout request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthInterceptorTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    /**
     * The subscription to the logout signal is made when the class is constructed, before any
     * call, so a request raised by any call is recorded.
     */
    private val unauthorized = backend.unauthorized.observe().test()

    @After
    fun stop() = backend.server.stop()

    /**
     * The URL targets the test server's port on the loopback address, and use closes the response
     * after its code is read.
     */
    private fun getMe() = backend.authClient
        .newCall(Request.Builder().url("http://127.0.0.1:${backend.server.port()}/me").build())
        .execute().use { it.code() }

    @Test
    fun storedTokenIsSentAsBearer() {
        backend.signIn()

        assertEquals(200, getMe())
        unauthorized.assertNoValues()
    }

    @Test
    fun rejectedTokenRequestsLogout() {
        // A token the server rejects is stored directly, without signing in.
        backend.token.storedValue = "expired"

        assertEquals(401, getMe())
        // Exactly one logout request is raised for the one 401.
        unauthorized.assertValueCount(1)
    }

    @Test
    fun unauthorizedWithoutATokenDoesNotRequestLogout() {
        // With no stored token, the 401 still comes back but no logout is requested.
        assertEquals(401, getMe())
        unauthorized.assertNoValues()
    }
}
