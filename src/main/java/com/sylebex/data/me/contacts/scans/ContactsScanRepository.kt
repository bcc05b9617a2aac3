/*
 * Implements ContactsScanProviderContract on top of a network source and a disk source. createScan
 * and reset call the network first and write the returned records to disk only on success.
 * isScanned, loadScan and saveScans use disk only. fetchScans and emailScans use the network only
 * and never write to disk.
 */
package com.sylebex.data.me.contacts.scans

import com.sylebex.core.models.Optional
import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.data.me.contacts.scans.source.ContactsScanDiskDataSource
import com.sylebex.data.me.contacts.scans.source.ContactsScanNetworkDataSource
import com.sylebex.domain.contacts.scan.ContactsScanProviderContract
import io.reactivex.Completable
import io.reactivex.Single

class ContactsScanRepository(
    private val diskDataSource: ContactsScanDiskDataSource,
    private val networkDataSource: ContactsScanNetworkDataSource
) :
    ContactsScanProviderContract {

    /**
     * What is saved is the record the server returned, not the argument; a network error skips the
     * save and fails the Completable.
     */
    override fun createScan(contact: ConnectionRecord): Completable {
        return networkDataSource.postContact(contact)
            .doOnSuccess { diskDataSource.saveContact(it) }
            .ignoreElement()
    }

    override fun isScanned(id: String): Boolean {
        return diskDataSource.hasContact(id)
    }

    override fun loadScan(attendanceId: String): Single<Optional<ConnectionRecord>> {
        return diskDataSource.getScannedContact(attendanceId)
    }

    override fun emailScans(): Completable {
        return networkDataSource.sendEmail()
    }

    override fun fetchScans(): Single<List<ConnectionRecord>> {
        return networkDataSource.getAllContacts()
    }

    override fun saveScans(contacts: List<ConnectionRecord>) {
        return diskDataSource.saveContacts(contacts)
    }

    /**
     * An empty server list makes saveContacts clear every synced record. A failure is logged and
     * still reaches the subscriber.
     */
    override fun reset(): Completable {
        return networkDataSource.getAllContacts()
            .doOnSuccess { diskDataSource.saveContacts(it) }
            .doOnError(RefreshErrorConsumer)
            .ignoreElement()
    }
}
