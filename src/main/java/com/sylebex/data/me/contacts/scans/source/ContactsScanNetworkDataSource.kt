/*
 * Remote contract for scanned contacts: fetch the full list, post one scan and receive the stored
 * record back, and trigger the email call.
 */
package com.sylebex.data.me.contacts.scans.source

import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single

interface ContactsScanNetworkDataSource : NetworkDataSource {
    fun getAllContacts(): Single<List<ConnectionRecord>>
    fun postContact(contact: ConnectionRecord): Single<ConnectionRecord>
    fun sendEmail(): Completable
}
