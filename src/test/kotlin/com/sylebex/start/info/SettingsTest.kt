package com.sylebex.start.info

import android.app.Activity
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.start.schedule.Screens
import com.sylebex.ui.feature.blocks.BlocksActivity
import com.sylebex.ui.feature.settings.SettingsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File
import java.util.TimeZone

/**
 * The drawer's Settings shows Ada's settings from the server under their labels; accepting all badge scans is
 * saved at the server, read receipts and the time zone on the device, and reopening shows them all; a meeting's times
 * and the new meeting form follow the time zone chosen;
 * "blocked users" opens the blocked list. Without the server a change is refused and the switches show the settings as they were.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SettingsTest {

    @Test
    fun settingsAreLoadedSavedAndShownAgain() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Dublin"))
        val home = AppStart.signIn()
        var settings = AppStart.drawer(home, "Settings")
        assertTrue("settings, not $settings", settings is SettingsActivity)
        assertTrue(AppStart.screen(settings, File("target/start/settings.png")).texts.containsAll(listOf("Accept all badge scans",
            "Send read receipts", "Download images automatically", "Download files automatically", "Conference time (America/Toronto)")))
        assertEquals(listOf(false, true, true, false), switches(settings).map { it.isChecked })

        switches(settings)[0].performClick()
        // A user's second tap comes after the server answered the first: on that answer the app keeps the settings it
        // sent, read receipts unset (on a loaded machine the answer came after the second tap and undid it).
        AppStart.follow(settings)
        switches(settings)[1].performClick()
        settings.findViewById<Spinner>(R.id.settingsTimezoneMessage).setSelection(1)
        AppStart.follow(settings)
        assertEquals(true, account()["accept_all_scans"].asBoolean)

        settings.finish()
        settings = AppStart.drawer(home, "Settings")
        assertEquals(listOf(true, false, true, false), switches(settings).map { it.isChecked })
        assertEquals("My time (Europe/Dublin)", settings.findViewById<Spinner>(R.id.settingsTimezoneMessage).selectedItem)

        settings.findViewById<android.view.View>(R.id.settingsBlockedUsers).performClick()
        val blocks = AppStart.follow(settings)
        assertTrue("blocked users, not $blocks", blocks is BlocksActivity)
        blocks.finish()
        // A new meeting's form says it takes the device's time too.
        val form = Screens.tap(AppStart.drawer(home, "My favourites"), R.id.newMeetingFab)
        assertEquals("My time (Europe/Dublin)", form.findViewById<TextView>(R.id.timezone).text.toString())
        form.finish()

        // The meeting of the opening keynote (09:00 UTC) is shown in the device's time, and after choosing the
        // conference's time again in Toronto's.
        assertTrue(meetingTimes().contains("9:00 AM - 9:30 AM"))
        settings = AppStart.openLink("http://127.0.0.1:${server.port()}/branch/l/settings")
        settings.findViewById<Spinner>(R.id.settingsTimezoneMessage).setSelection(0)
        AppStart.follow(settings)
        assertTrue(meetingTimes().contains("4:00 AM - 4:30 AM"))
        settings = AppStart.openLink("http://127.0.0.1:${server.port()}/branch/l/settings")

        // Without the server, turning off "accept all badge scans" fails and the switches show the settings as they were.
        AppStart.stopServer(server)
        switches(settings)[0].performClick()
        AppStart.follow(settings)
        assertEquals(listOf(true, false, true, false), switches(settings).map { it.isChecked })
    }

    private fun meetingTimes() =
        AppStart.screen(AppStart.openLink("http://127.0.0.1:${server.port()}/branch/l/keynote-meeting"), File("target/start/meeting.png")).texts.joinToString()

    /** Accept all badge scans, send read receipts, download images, download files. */
    private fun switches(settings: Activity) = listOf(R.id.settingsAutoAcceptScan, R.id.settingsReadReceipts,
        R.id.settingsAutoDownloadImages, R.id.settingsAutoDownloadFiles).map { settings.findViewById<CompoundButton>(it) }

    private fun account() = server.table("accounts").map { it.asJsonObject }
        .first { it["email"].asString == "ada.lovelace@example.org" }.getAsJsonObject("settings")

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
