package com.sylebex.start.background

import android.app.Dialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.home.HomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.play.PlayUpdateStandIn
import stubserver.StubServer

/**
 * Home asks Google Play (the stand-in's store) for an update; a flexible one is started, downloads while the user
 * goes on, and home then offers the restart, whose confirmation has Play install it. With no update nothing is shown.
 */
@RunWith(OwnProcess::class)
@Config(application = StartApplication::class)
class InAppUpdateTest {

    /**
     * A getter is re-evaluated on every access, so it always returns the store of the application
     * Robolectric is currently running.
     */
    private val store get() = PlayUpdateStandIn.store(RuntimeEnvironment.getApplication())

    @Test
    fun aFlexibleUpdateDownloadsAndRestartsWhenTheUserConfirms() {
        // This must come before sign-in, because home asks Play for an update as it opens.
        store.setUpdateAvailable(46785)
        val home = AppStart.signIn()
        assertTrue("home, not $home", home is HomeActivity)
        assertTrue("Play's update dialog", store.isConfirmationDialogVisible)

        store.userAcceptsUpdate()
        store.downloadStarts()
        // The app is followed after the state change, so home has reacted before the test checks
        // for the prompt.
        AppStart.follow(home, quietMillis = 500)
        assertNull("no prompt while downloading", prompt())
        store.downloadCompletes()
        AppStart.follow(home, quietMillis = 500)

        // A showing dialog should exist only once the download completes; the !! fails the test if
        // home never offered the restart.
        val prompt = prompt()!!
        assertEquals(home.getString(R.string.home_app_update_message), prompt.findViewById<TextView>(android.R.id.message)!!.text)
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.follow(home, quietMillis = 500)
        assertTrue("Play installs the update", store.isInstallSplashScreenVisible)
    }

    @Test
    fun noUpdateShowsNothing() {
        val home = AppStart.signIn()
        assertTrue("home, not $home", home is HomeActivity)
        assertFalse(store.isConfirmationDialogVisible)
        assertNull(prompt())
    }

    /**
     * This returns null when no dialog has been shown or the latest one is no longer showing. The
     * cast assumes the latest dialog is an AlertDialog.
     */
    private fun prompt(): AlertDialog? = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing } as AlertDialog?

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
