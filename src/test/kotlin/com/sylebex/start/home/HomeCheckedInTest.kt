/*
 * Signs Bruno in against a stub server and checks that he lands on home with no dialog shown. The
 * server is started and its setting is published once, before the test. It is stopped after the
 * class.
 */
package com.sylebex.start.home

import com.google.gson.JsonPrimitive
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.home.HomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** With the check-in reminder switched on, an attendee who has checked in (Bruno) is not reminded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class HomeCheckedInTest {

    @Test
    fun anAttendeeWhoHasCheckedInIsNotReminded() {
        assertTrue(AppStart.signIn("bruno.costa@example.org", "BRU3-M8P") is HomeActivity)
        // getLatestDialog stays null unless a dialog has been shown, so any reminder after sign-in
        // fails this assertion.
        assertNull(ShadowDialog.getLatestDialog())
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
            // Published in setup, before the sign-in, so the setting is in place when home opens.
            AppStart.publish(server, "showRegistrationQrCodeGuide", JsonPrimitive(true))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
