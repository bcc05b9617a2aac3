package com.sylebex.start

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.collision.R
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.user.Attendee
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.login.LoginActivity
import com.sylebex.ui.feature.login.magiclink.MagicLinkActivity
import com.sylebex.ui.feature.login.signin.SignInFragment
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.time.Duration

/**
 * Sign-in as a user does it, from the start's login screen: the booking reference asks for a magic link, the magic link
 * screen leads to the e-mail sign-in, and there the e-mail and booking reference sign in against stubs/server. A wrong
 * reference is refused; the right one stores the user and runs the initial download, after which the app opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SignInJourneyTest {

    private val app = RuntimeEnvironment.getApplication()
    private var opened: Intent? = null

    @Test
    fun aWrongReferenceIsRefusedAndTheRightOneDownloadsTheUsersData() {
        // Android names the process after the package when the manifest names none; WorkManager, which runs the
        // periodic refreshes, checks it.
        app.applicationInfo.processName = app.packageName
        var screen = submit(AppStart.run(settleMillis = 1000).activity, null, "ADA-7Q2K")
        assertTrue("magic link screen, not $screen", screen is MagicLinkActivity)
        screen.findViewById<View>(R.id.toLoginTextView).performClick()
        screen = follow(screen)
        assertTrue("e-mail sign-in, not $screen", screen is LoginActivity)

        screen = submit(screen, "ada.lovelace@example.org", "ADA-9ZZZ")
        assertTrue("refused: still signing in, not $screen", screen is LoginActivity)
        assertEquals(0, stored(Attendee::class.java).size)

        submit(screen, "ada.lovelace@example.org", "ADA-7Q2K")
        assertEquals(HomeActivity::class.java.name, opened?.component?.className)
        assertEquals(listOf("att-ada"), stored(Attendee::class.java).map { it.id })
        assertTrue(stored(Session::class.java).any { it.title == "Opening keynote: machines that learn" })
    }

    /** Types into the sign-in screen's own views, agrees to the terms, taps sign in and follows the app. */
    private fun submit(login: Activity, email: String?, reference: String): Activity {
        val view = (login as FragmentActivity).supportFragmentManager.findFragmentByTag(SignInFragment.getLogTag())!!.requireView()
        email?.let { view.findViewById<EditText>(R.id.emailInputView).setText(it) }
        view.findViewById<EditText>(R.id.bookingReferenceInputView).setText(reference)
        view.findViewById<CompoundButton>(R.id.checkbox).run { if (!isChecked) performClick() }
        view.findViewById<View>(R.id.signInButton).performClick()
        return follow(login)
    }

    /**
     * Follows the activities and services that the app starts, as Android would run them, until it is quiet for three
     * seconds or opens the home screen (kept in [opened]); the main looper's clock moves with real time.
     */
    private fun follow(from: Activity): Activity {
        var current = from
        var quiet = 0
        while (quiet++ < 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            announceNetwork()
            // A service intent that names no class of this app (a library's implicit one) finds no service here.
            shadowOf(app).nextStartedService?.takeIf { it.component?.packageName == app.packageName }?.let {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(it.component!!.className) as Class<Service>, it).create().startCommand(0, 1)
            }
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(current).nextStartedActivity
            if (next?.component?.className == HomeActivity::class.java.name) {
                opened = next
                break
            } else if (next != null) {
                @Suppress("UNCHECKED_CAST")
                current = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                quiet = 0
            } else Thread.sleep(50)
        }
        return current
    }

    private var registered = emptySet<ConnectivityManager.NetworkCallback>()

    /**
     * Android tells each network callback about the current network as it registers (available, capabilities, not
     * blocked); Robolectric doesn't. WorkManager's network constraint waits for those calls.
     */
    private fun announceNetwork() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val fresh = shadowOf(cm).networkCallbacks - registered
        registered = shadowOf(cm).networkCallbacks.toSet()
        if (fresh.isEmpty()) return
        val network = cm.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Those of a Wi-Fi network: internet, not metered, restricted or VPN, trusted, validated, not roaming, in the
        // foreground, not congested or suspended, not VCN-managed.
        listOf(12, 11, 13, 14, 15, 16, 18, 19, 20, 21, 28).forEach { shadowOf(capabilities).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(network, capabilities)
        fresh.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
            it.onBlockedStatusChanged(network, false)
        }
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
