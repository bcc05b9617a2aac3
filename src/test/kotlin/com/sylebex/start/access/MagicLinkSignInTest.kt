package com.sylebex.start.access

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.sylebex.core.models.user.Attendee
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.login.LoginActivity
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The login link of the magic-link e-mail, opened as Branch delivers it (the link's click reaches SplashActivity
 * through the app's URI scheme, Branch's session carries the link's data), signs the user in and opens home. A link
 * that carries an error shows it; a link whose token was replaced by a newer one is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MagicLinkSignInTest {

    @Test
    fun theEMailedLinkSignsInAndOpensHome() {
        AppStart.run()
        val login = AppStart.openLink("http://127.0.0.1:${server.port()}/branch/l/login-expired")
        assertTrue(login is LoginActivity)
        assertEquals("This login link has expired. Ask for a new one on the login screen.", dialogMessage())
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()

        // Asked twice: the second e-mail's link replaces the first's.
        val magicLink = AppStart.submit(login, null, "ADA7-Q2K")
        val replaced = lastLink()
        magicLink.onBackPressed()
        AppStart.submit(login, null, "ADA7-Q2K")
        var screen: Activity
        screen = AppStart.openLink(replaced)
        assertTrue(screen is LoginActivity)
        assertEquals("This login link was used or replaced. Ask for a new one.", dialogMessage())
        assertEquals(0, stored().size)

        screen = AppStart.openLink(lastLink())
        assertTrue("home, not $screen", screen is HomeActivity)
        assertEquals(listOf("att-ada"), stored().map { it.id })
    }

    private fun lastLink() = server.table("mails").last().asJsonObject["link"].asString

    /** The message of the dialog in front. */
    private fun dialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun stored(): List<Attendee> =
        Realm.getInstance(RealmConfiguration.Builder().build()).use { it.copyFromRealm(it.where(Attendee::class.java).findAll()) }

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
