/*
 * Implements the network contract on top of ContactsScanApi. Each call unwraps the ApiResponse
 * where there is one and subscribes on the io scheduler, so requests run off the subscribing
 * thread without the caller choosing a scheduler.
 */
package com.sylebex.data.me.contacts.scans.source

import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.data.me.contacts.scans.network.ContactsScanApi
import com.sylebex.data.me.contacts.scans.request.ScannedContactPost
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ContactsScanNetworkDataSourceImpl(private val contactsScanApi: ContactsScanApi) :
    ContactsScanNetworkDataSource {

    override fun getAllContacts(): Single<List<ConnectionRecord>> {
        return contactsScanApi.getAll()
            .map(ContactsListExtractor)
            .subscribeOn(Schedulers.io())
    }

    /**
     * note (the scanned code) and scannedAt must be non-null; otherwise !! throws when this method is called, not
     * through the Single.
     */
    override fun postContact(contact: ConnectionRecord): Single<ConnectionRecord> {
        // Only the note and scan time are sent; the Single emits the record the server returns,
        // not the argument.
        return contactsScanApi.post(
            ScannedContactPost(
                contact.note!!, contact.scannedAt!!
            )
        )
            .map(ContactExtractor)
            .subscribeOn(Schedulers.io())
    }

    override fun sendEmail(): Completable {
        return contactsScanApi.postEmail()
            .subscribeOn(Schedulers.io())
    }

}
