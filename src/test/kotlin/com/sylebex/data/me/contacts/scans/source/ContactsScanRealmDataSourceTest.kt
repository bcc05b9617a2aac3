/*
 * Saves two scanned contacts, then a list holding only one of them, and checks hasContact for
 * both. The second save replaces the first set instead of merging with it.
 */
package com.sylebex.data.me.contacts.scans.source

import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.core.models.contact.Attendance
import com.sylebex.testing.emptyRealm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Scanned contacts: a downloaded list replaces the synced ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactsScanRealmDataSourceTest {

    private val contacts = ContactsScanRealmDataSource(emptyRealm())

    /**
     * Each record's id is "scan-" plus the attendance id, and only that attendance id is set on
     * the nested attendance.
     */
    private fun scan(attendanceId: String) = ConnectionRecord("scan-$attendanceId", attendance = Attendance().apply { _id = attendanceId })

    @Test
    fun syncedContactsMissingFromANewListAreDropped() {
        contacts.saveContacts(listOf(scan("att-bruno"), scan("att-chiara")))
        contacts.saveContacts(listOf(scan("att-chiara")))

        // The contact missing from the second list is gone, and the one present in it stays.
        assertEquals(listOf(false, true), listOf(contacts.hasContact("att-bruno"), contacts.hasContact("att-chiara")))
    }
}
