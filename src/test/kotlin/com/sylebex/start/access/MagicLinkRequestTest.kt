package com.sylebex.start.access

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.login.magiclink.MagicLinkActivity
import com.sylebex.ui.feature.login.signin.SignInFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * On the start's login screen the booking reference alone asks for a magic link: the server e-mails a login
 * link for that booking and the app says to check the e-mail; its button leads to the e-mail sign-in with the
 * reference filled in. An empty reference is not sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MagicLinkRequestTest {

    @Test
    fun theReferenceAsksForALoginLinkAndTheWayBackKeepsIt() {
        val login = AppStart.run().activity
        assertTrue(AppStart.submit(login, null, "") === login)
        assertEquals(View.VISIBLE, signIn(login).findViewById<View>(R.id.bookingReferenceErrorView).visibility)
        assertEquals(0, server.table("mails").size())

        val magicLink = AppStart.submit(login, null, "ADA7-Q2K")
        assertTrue("check your e-mail, not $magicLink", magicLink is MagicLinkActivity)
        val mail = server.table("mails").single().asJsonObject
        assertEquals("ada.lovelace@example.org", mail["to"].asString)
        assertTrue(server.table("branch_links").any { it.asJsonObject["url"].asString == mail["link"].asString })
        // As the field shows it (a dash after the fourth character: DashFormatWatcher), it comes back on the way back.
        val typed = signIn(login).findViewById<EditText>(R.id.bookingReferenceInputView).text.toString()

        magicLink.findViewById<View>(R.id.toLoginTextView).performClick()
        val emailSignIn = AppStart.follow(magicLink)
        assertTrue(emailSignIn is LoginActivity)
        assertEquals(typed, signIn(emailSignIn).findViewById<EditText>(R.id.bookingReferenceInputView).text.toString())
        assertEquals(View.VISIBLE, signIn(emailSignIn).findViewById<View>(R.id.emailInputView).visibility)
    }

    private fun signIn(login: Activity): View =
        (login as FragmentActivity).supportFragmentManager.findFragmentByTag(SignInFragment.getLogTag())!!.requireView()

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
