/*
 * Local storage contract for scanned contacts: a reactive lookup by attendance id, a synchronous
 * existence check, and synchronous saves for one record or a whole list.
 */
package com.sylebex.data.me.contacts.scans.source

import com.sylebex.core.models.Optional
import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Single

interface ContactsScanDiskDataSource : DiskDataSource {
    fun getScannedContact(attendanceId: String): Single<Optional<ConnectionRecord>>
    fun hasContact(id: String): Boolean
    fun saveContact(contact: ConnectionRecord)
    fun saveContacts(contacts: List<ConnectionRecord>)
}
