/*
 * Assembles UserSessionController from a token session manager over the backend's token store, a
 * disposer that clears the stored FCM token, the backend's unauthorized signal, a counting
 * navigator and a logout use case that calls the server. A logout starts either from
 * notifyLogoutRequest or from a 401 seen by the backend's authenticated client. Either way, it
 * must open the logout screen once, empty both tokens and end the token on the server. That work
 * finishes off the test thread, so awaitTokenCleared idles the main looper and then polls until
 * the token is empty.
 */
package com.sylebex.data.session

import android.os.Looper
import com.sylebex.data.logout.LogoutRepositoryImpl
import com.sylebex.data.logout.di.LogoutApiFactory
import com.sylebex.data.logout.remote.LogoutDataSourceImpl
import com.sylebex.data.sessions.PreferencesSession
import com.sylebex.domain.logout.LogoutUseCase
import com.sylebex.testing.Backend
import com.sylebex.ui.deeplink.BranchReferringParameters
import com.sylebex.ui.feature.login.factories.SessionNavigator
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logging out from the drawer or on a 401 opens the logout screen, wipes the session and ends it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserSessionControllerTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    /**
     * The FCM token preference starts as fcm-1, so the tests can tell whether a logout cleared it.
     */
    private val fcmToken = backend.prefs.getFcmToken(backend.delegate).apply { put("fcm-1") }
    /**
     * Counts openLogout calls; the other navigation methods do nothing.
     */
    private var logoutScreens = 0

    // The app's navigator needs DefaultSessionIntentFactory, which does not compile yet; this one counts the calls.
    private val navigator = object : SessionNavigator {
        override fun openLogin() = Unit
        override fun openDeepLinkLogin(branchReferringParameters: BranchReferringParameters) = Unit
        override fun openBookingLogin(bookingReference: String) = Unit
        override fun openLogout(branchReferringParameters: BranchReferringParameters?) { logoutScreens++ }
        override fun openMagicLink(bookingReference: String) = Unit
    }

    /**
     * backend.unauthorized is the path by which a 401 on the authenticated client reaches the
     * controller.
     */
    private val controller = UserSessionController(
        TokenSessionManager(backend.token),
        DefaultSessionDisposer(listOf(PreferencesSession(listOf(fcmToken)))),
        backend.unauthorized,
        navigator,
        LogoutUseCase(
            LogoutRepositoryImpl(LogoutDataSourceImpl(LogoutApiFactory().createLogoutApi(backend.retrofit(true)))),
            fcmToken
        )
    )

    @After
    fun stop() = backend.server.stop()

    /**
     * Calls /me with a plain client and an explicit bearer header. The status shows whether the
     * server still accepts that token, regardless of the stored token.
     */
    private fun meStatus(token: String) = OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:${backend.server.port()}/me").header("Authorization", "Bearer $token").build()
    ).execute().use { it.code() }

    private fun awaitTokenCleared() {
        // Runs pending main-looper work first, such as the navigation call.
        shadowOf(Looper.getMainLooper()).idle()
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s until the token store is empty. On timeout it returns
        // quietly and leaves the assertions to fail.
        while (backend.token.storedValue.isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun logoutRequestEndsTheSessionEverywhere() {
        // Keeps the token the server issued, to check afterwards that the server no longer accepts
        // it.
        val token = backend.signIn()

        controller.notifyLogoutRequest(null)
        awaitTokenCleared()

        assertEquals(1, logoutScreens)
        assertEquals("", backend.token.storedValue)
        assertEquals("", fcmToken.get())
        // A 401 for the old token shows that the session ended on the server, not only on the
        // phone.
        assertEquals(401, meStatus(token))
    }

    @Test
    fun serverRejectingTheTokenLogsOut() {
        // A token the server does not know, so the next authenticated call gets a 401.
        backend.token.storedValue = "expired"

        // authClient attaches the stored token. Its 401 alone must trigger the logout, with no
        // direct call to the controller.
        assertEquals(401, backend.authClient.newCall(
            Request.Builder().url("http://127.0.0.1:${backend.server.port()}/me").build()
        ).execute().use { it.code() })
        awaitTokenCleared()

        assertEquals(1, logoutScreens)
        assertEquals("", backend.token.storedValue)
    }

    @Test
    fun loggedOutUserIsNotLoggedOutAgain() {
        // No token is stored here, so the request finds the user already logged out.
        controller.notifyLogoutRequest(null)
        shadowOf(Looper.getMainLooper()).idle()

        // No logout screen opens, and the FCM token below is left untouched.
        assertEquals(0, logoutScreens)
        assertEquals("fcm-1", fcmToken.get())
    }

    @Test
    fun secondRequestWhileLoggingOutIsIgnored() {
        backend.signIn()

        controller.notifyLogoutRequest(null)
        // The second request arrives before the first has finished clearing the token.
        controller.notifyLogoutRequest(null)
        awaitTokenCleared()

        // There is still only one logout screen.
        assertEquals(1, logoutScreens)
    }
}
