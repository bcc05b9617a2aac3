package com.sylebex.start.access

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.login.forgotreference.ForgotBookingReferenceFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * On the login screen the user who forgot the booking reference asks for it by e-mail; the server e-mails the
 * reference of the booking that holds that address. An empty address is not sent, an unknown one is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForgotBookingReferenceTest {

    @Test
    fun theBookingReferenceIsEMailedToAKnownAddress() {
        val login = AppStart.run().activity
        login.findViewById<View>(R.id.forgotBookingReference).performClick()
        AppStart.follow(login, quietMillis = 500)

        assertTrue(submit(login, "", login.getString(R.string.forgot_booking_reference_missing_email)))
        assertTrue(submit(login, "nobody@example.org", "No booking found"))
        assertEquals(0, server.table("mails").size())

        assertTrue(submit(login, "ada.lovelace@example.org", login.getString(R.string.forgot_booking_reference_success)))
        val mail = server.table("mails").single().asJsonObject
        assertEquals("ada.lovelace@example.org", mail["to"].asString)
        assertEquals("ADA7-Q2K", mail["booking_ref"].asString)
        // The screen closes: the sign-in is back.
        assertNull(form(AppStart.follow(login)))
    }

    private fun form(login: Activity): View? = (login as FragmentActivity).supportFragmentManager
        .findFragmentByTag(ForgotBookingReferenceFragment.getTag())?.view

    /**
     * Types [email] into the forgot-reference screen, submits it and tells whether the screen then shows [answer]: on a
     * slow machine the server's answer comes later, and a short message shows for a moment, so the app is followed
     * in short steps (20 s at most).
     */
    private fun submit(login: Activity, email: String, answer: String): Boolean {
        val form = form(login)!!
        form.findViewById<EditText>(R.id.forgotBookingReferenceEmailInput).setText(email)
        form.findViewById<View>(R.id.forgotBookingReferenceSubmitButton).performClick()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            val shown = AppStart.follow(login, quietMillis = 300)
            if (AppStart.screen(shown, File("target/start/forgot.png")).texts.contains(answer)) {
                // A message banner (the failure's red, the success's green) reads against its colour.
                AppStart.assertReadable(shown.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).also { assertEquals(answer, it.text.toString()) })
                return true
            }
        }
        return false
    }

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
