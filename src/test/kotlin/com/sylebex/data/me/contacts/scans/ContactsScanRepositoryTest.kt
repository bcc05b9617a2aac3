/*
 * Sends scanned badges through ContactsScanRepository, which pairs a Realm source with a Retrofit
 * network source on the Backend server. A scan carries the badge text in its note. The test checks
 * that the id before the "|" is what the server stores and what isScanned reports afterwards, and
 * that a code naming an unknown attendee is refused.
 */
package com.sylebex.data.me.contacts.scans

import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.data.me.contacts.scans.source.ContactsScanNetworkDataSourceImpl
import com.sylebex.data.me.contacts.scans.source.ContactsScanRealmDataSource
import com.sylebex.testing.Backend
import com.sylebex.testing.emptyRealm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.util.Date

/** A scanned badge is sent by the code it shows and kept with the attendee it names, so it counts as scanned. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactsScanRepositoryTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val repository = ContactsScanRepository(
        ContactsScanRealmDataSource(emptyRealm()),
        ContactsScanNetworkDataSourceImpl(ContactsScanModule().provideContactsScanApi(backend.retrofit(true, backend.appGson)))
    )

    @After
    fun stop() = backend.server.stop()

    /**
     * Only the note changes between scans; scannedAt is simply the current time.
     */
    private fun scan(code: String) = ConnectionRecord(note = code, scannedAt = Date())

    @Test
    fun aBadgeIsScannedOnceAndAnUnknownOneIsRefused() {
        backend.signIn()
        val farah = "7d3f9a2c-5b1e-4c8a-9f60-2e4b8d1a6c35"
        // isScanned is false before any scan, so the later true can only come from createScan.
        assertFalse(repository.isScanned(farah))

        repository.createScan(scan("$farah|FAR8-K2D")).blockingAwait()

        assertTrue(repository.isScanned(farah))
        // The server holds one scan row, and its scanned_attendance_id is the part of the code
        // before "|".
        assertEquals(listOf(farah), backend.server.table("scans").map { it.asJsonObject["scanned_attendance_id"].asString })

        // blockingGet on a Completable hands back the error instead of throwing, so the failure
        // can be inspected; the cast fails the test if it is not an HTTP error.
        val refused = repository.createScan(scan("00000000-0000-4000-8000-000000000000|NOBODY00")).blockingGet()
        assertEquals(404, (refused as HttpException).code())
    }
}
