/*
 * Drives AuthenticationRemoteDataSourceImpl against Backend's stub server over an unauthorized
 * Retrofit, as sign-in and recovery run without a stored token. Success paths use blockingGet or
 * blockingAwait, which rethrow any failure. Failure paths subscribe with test(), wait up to ten
 * seconds and take the single error, which must be an HttpException with the expected status code.
 */
package com.sylebex.data.authentication.datasource

import com.sylebex.data.authentication.AuthenticationApiFactory
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

/** Sign-in, magic link and booking-reference recovery, through the app's REST stack. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthenticationRemoteDataSourceImplTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val source = AuthenticationRemoteDataSourceImpl(
        AuthenticationApiFactory().createAuthenticationApi(backend.retrofit(authorized = false))
    )

    @After
    fun stop() = backend.server.stop()

    @Test
    fun signInWithEmailAndBookingReferenceReturnsAToken() {
        // The stub server accepts this email and booking-reference pair; only a non-blank token is
        // required, not a particular value.
        val token = source.login(AuthenticationCredentials("ada.lovelace@example.org", "ADA7-Q2K")).blockingGet()
        assertTrue(token.authToken!!.isNotBlank())
    }

    @Test
    fun wrongBookingReferenceFailsWith401() {
        // awaitDone returns on the error or after ten seconds, so a call that never finishes fails
        // at single() instead of hanging the test.
        val error = source.login(AuthenticationCredentials("ada.lovelace@example.org", "NOPE-0000"))
            .test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(401, (error as HttpException).code())
    }

    @Test
    fun magicLinkRequestSendsTheBookingReference() {
        source.requestMagicLink("BRU3-M8P").blockingAwait()
        // A known booking reference completes, while an unknown one is answered with 404.
        val error = source.requestMagicLink("UNKNOWN").test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun forgottenBookingReferenceIsRequestedByEmail() {
        // Recovery by email follows the same rule: the registered address completes and an
        // unregistered one gets 404.
        source.requestBookingRefByEmail("bruno.costa@example.org").blockingAwait()
        val error = source.requestBookingRefByEmail("nobody@example.org").test()
            .awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(404, (error as HttpException).code())
    }
}
