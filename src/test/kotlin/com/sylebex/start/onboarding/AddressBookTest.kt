/*
 * Drives the profile's address book card twice in one test. The first time, the test answers the
 * app's own permission request with a refusal. The second time, it grants the permission on the
 * application and follows the app into the sync screen. The stub server's "contacts" table is the
 * state the test checks: it must be unchanged after the refusal and hold the uploaded book after
 * the sync. The companion starts one server for the class before any test and stops it after all
 * of them.
 */
package com.sylebex.start.onboarding

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.socialconnection.syncphonebook.SyncPhoneBookActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File
import java.security.MessageDigest

/**
 * From my profile: the address book card asks for the contacts permission; refused, the app says why it needs
 * it; allowed, the sync screen sends the device's contacts to the server, and the card shows the date of the last
 * sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AddressBookTest {

    @Test
    fun theAddressBookIsSyncedOnceContactsMayBeRead() {
        // Contact 3 gets a mixed-case e-mail and no phone, so fill adds only a name row and an
        // e-mail row; the single() calls below depend on exactly one e-mail.
        DeviceContacts.fill(3, "Bruno Costa", "Bruno.Costa@example.org", null)
        // A text snapshot of the table, so the refused branch is proved to have sent nothing by a
        // plain string comparison.
        val seeded = server.table("contacts").toString()
        val profile = AppStart.drawer(AppStart.signIn(), "Profile")

        profile.findViewById<View>(R.id.phonebookCtaButton).performClick()
        answerPermission(profile, PackageManager.PERMISSION_DENIED)
        assertTrue(texts(profile).contains(profile.getString(R.string.permission_denied_contacts)))
        assertEquals(seeded, server.table("contacts").toString())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        profile.findViewById<View>(R.id.phonebookCtaButton).performClick()
        val sync = AppStart.follow(profile)
        // Both conditions matter: the sync screen must have been started and must already be
        // closing.
        assertTrue("the sync screen ran and closed, not $sync", sync is SyncPhoneBookActivity && sync.isFinishing)
        // The book leaves the device as digests of the lower-case e-mail.
        val book = server.table("contacts").single().asJsonObject
        assertEquals("att-ada", book["owner"].asString)
        val email = book["contacts"].asJsonArray.single().asJsonObject["emails"].asJsonArray.single().asJsonObject["digest"].asString
        assertEquals(sha256("bruno.costa@example.org"), email)
        // Followed again so the profile can refresh after the sync screen closes, before the date
        // view is read.
        AppStart.follow(profile)
        val date = profile.findViewById<TextView>(R.id.phonebookCtaSyncDate)
        assertTrue("last sync date shown", date.isShown && date.text.isNotBlank())
    }

    /** The system's permission dialog, answered with [result]. */
    private fun answerPermission(activity: Activity, result: Int) {
        val asked = shadowOf(activity).lastRequestedPermission
        // One grant result per requested permission, all equal to result; for one permission
        // refused, the array is [PERMISSION_DENIED].
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        AppStart.follow(activity)
    }

    /**
     * Two lower-case hex digits per byte, 64 characters in all; toByteArray encodes the text as
     * UTF-8.
     */
    private fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun texts(screen: Activity) = AppStart.screen(screen, File("target/start/address-book.png")).texts

    companion object {
        /**
         * Set by startServer before any test runs; lateinit makes an earlier read throw.
         */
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
