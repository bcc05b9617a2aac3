package com.sylebex.start

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.collision.R
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.user.Attendee
import com.sylebex.start.network.Screens
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.login.magiclink.MagicLinkActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * Sign-in as a user does it, from the start's login screen: the booking reference asks for a magic link, the magic link
 * screen leads to the e-mail sign-in, and there the e-mail and booking reference sign in against stubs/server. A missing
 * reference or e-mail is asked for and sends nothing; a wrong reference is refused; the right one stores the user and
 * runs the initial download, after which the app opens home.
 * Started off the network, the start's download fails: the download screen after the sign-in says so, and its retry
 * fetches again (once more off the network, where it fails again, then with the network back).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SignInJourneyTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWrongReferenceIsRefusedAndTheRightOneDownloadsTheUsersData() {
        // The app starts off the network: the start's download of the lists that need no sign-in fails.
        server.setOnline(false)
        val login = AppStart.run().activity
        server.setOnline(true)
        // Sign in with no booking reference sends nothing and says what is required.
        var screen = AppStart.submit(login, null, "")
        assertRequired(screen, R.id.bookingReferenceErrorView, R.string.sign_in_booking_reference_required)
        assertEquals("no magic link was asked for", 0, server.table("mails").size())
        screen = AppStart.submit(login, null, "ADA7-Q2K")
        assertTrue("magic link screen, not $screen", screen is MagicLinkActivity)
        screen.findViewById<View>(R.id.toLoginTextView).performClick()
        screen = AppStart.follow(screen)
        assertTrue("e-mail sign-in, not $screen", screen is LoginActivity)
        assertRequired(AppStart.submit(screen, "", "ADA7-Q2K"), R.id.emailErrorView, R.string.sign_in_email_required)

        screen = AppStart.submit(screen, "ada.lovelace@example.org", "ADA9-ZZZ")
        assertTrue("refused: still signing in, not $screen", screen is LoginActivity)
        assertEquals(0, stored(Attendee::class.java).size)

        val reference = screen.findViewById<EditText>(R.id.bookingReferenceInputView)
        screen = AppStart.submit(screen, "ada.lovelace@example.org", "ADA7-Q2K")
        // The field shows the reference as typed: the app's format puts the dash after the fourth character.
        assertEquals("ADA7-Q2K", reference.text.toString())
        // Signed in, the download screen says the download failed; its retry, with its word, fetches again.
        assertTrue("download screen, not $screen", screen is OnboardingDownloadActivity)
        val status = screen.findViewById<TextView>(R.id.downloadProgressText)
        assertEquals(screen.getString(R.string.download_failed), status.text.toString())
        val retry = screen.findViewById<TextView>(R.id.retryButton)
        listOf(status, retry).forEach { AppStart.assertReadable(it) }
        // Still off the network, the retry fails again and offers itself once more; with the network back it gets through.
        server.setOnline(false)
        Screens.tap(retry)
        screen = AppStart.follow(screen)
        assertTrue("download screen, not $screen", screen is OnboardingDownloadActivity)
        assertEquals(screen.getString(R.string.download_failed), status.text.toString())
        server.setOnline(true)
        Screens.tap(retry)
        screen = AppStart.follow(screen)
        assertTrue("home, not $screen", screen is HomeActivity)
        assertEquals(listOf("att-ada"), stored(Attendee::class.java).map { it.id })
        assertTrue(stored(Session::class.java).any { it.title == "Opening keynote: machines that learn" })
    }

    /** Still on [screen], its [message] is drawn readable in the view [id], and nobody is signed in. */
    private fun assertRequired(screen: android.app.Activity, id: Int, message: Int) {
        assertTrue("still signing in, not $screen", screen is LoginActivity)
        val error = screen.findViewById<TextView>(id)
        assertEquals(screen.getString(message), error.text.toString())
        AppStart.assertReadable(error)
        assertEquals(0, stored(Attendee::class.java).size)
    }

    /** What the app's Realm (the in-memory stand-in) holds of a model. */
    private fun <T : io.realm.RealmModel> stored(model: Class<T>): List<T> =
        Realm.getInstance(RealmConfiguration.Builder().build()).use { it.copyFromRealm(it.where(model).findAll()) }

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
