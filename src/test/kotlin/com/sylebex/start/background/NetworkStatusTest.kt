package com.sylebex.start.background

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.collision.R
import com.sylebex.domain.login2.PendingNotesJob
import com.sylebex.features.background.task.service.ForegroundDownloadService
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.home.HomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import stubserver.StubServer
import java.time.Duration

/**
 * The phone loses its network on home: the connectivity indicator says so and stays; the network returns: it says
 * so, hides after three seconds, and the offline jobs run again (ExecutorCleaner starts PendingNotesJob in the app's job
 * service). Wi-Fi giving way to mobile data is no loss of the network. Its words read on its red and its green as drawn. That a waiting note then reaches the server is
 * NotesOfflineTest's; chat's waiting and reconnecting, ChatOfflineTest's and ChatReconnectTest's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkStatusTest {

    @Test
    fun theIndicatorShowsTheNetworkAndTheOfflineJobsRunAgainOnItsReturn() {
        var home = AppStart.pass(AppStart.signIn(), Duration.ofSeconds(4))
        assertTrue("home, not $home", home is HomeActivity)
        assertEquals(View.GONE, indicator(home).visibility)

        home = AppStart.pass(AppStart.network(home, online = false), Duration.ofSeconds(4))
        assertEquals(View.VISIBLE, indicator(home).visibility)
        assertEquals(home.getString(R.string.connectivity_disconnected), text(home))
        AppStart.assertReadable(textView(home))

        AppStart.services.clear()
        home = AppStart.network(home, online = true)
        assertEquals(home.getString(R.string.connectivity_connected), text(home))
        AppStart.assertReadable(textView(home))
        assertEquals(listOf(PendingNotesJob::class.java.name), AppStart.services
            .filter { it.component?.className == ForegroundDownloadService::class.java.name }
            .flatMap { it.getStringArrayListExtra("JOB_CLASSES_NAME")!! })
        home = AppStart.pass(home, Duration.ofSeconds(4))
        assertEquals(View.GONE, indicator(home).visibility)

        // Wi-Fi gives way to mobile data, which comes up before Wi-Fi is lost: the phone stays online, and so does the app.
        val cm = home.getSystemService(ConnectivityManager::class.java)
        val wifi = cm.activeNetwork!!
        val mobile = ShadowNetwork.newInstance(shadowOf(wifi).netId + 1)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(mobile) }
        shadowOf(cm).networkCallbacks.forEach { it.onLost(wifi) }
        home = AppStart.pass(AppStart.follow(home), Duration.ofSeconds(4))
        assertEquals(View.GONE, indicator(home).visibility)
    }

    private fun indicator(home: Activity) = home.findViewById<View>(R.id.connectivityIndicator)

    private fun textView(home: Activity) = indicator(home).findViewById<TextView>(R.id.connectivityIndicatorText)

    private fun text(home: Activity) = textView(home).text.toString()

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
