/*
 * Network source for contact requests. Each call runs the matching API request, subscribed on the
 * io scheduler. loadRequests unwraps the data field of the response, while accept and reject
 * return the API Completable directly. The repository moves results to the main thread where it
 * needs them.
 */
package com.sylebex.data.me.contacts.requests.datasource

import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.sylebex.core.models.connect.request.attendance.ScanResponseBody
import com.sylebex.data.me.contacts.requests.network.ContactsRequestApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ContactsRequestApiDataSource(private val contactsRequestApi: ContactsRequestApi)

    : ContactsRequestParams {

    override fun loadRequests(): Single<List<InvitationResponse>> = contactsRequestApi
            .getAll()
            .subscribeOn(Schedulers.io())
            .map { it.data }

    override fun acceptRequest(scanId: String, request: ScanResponseBody): Completable = contactsRequestApi
            .accept(scanId, request)
            .subscribeOn(Schedulers.io())

    override fun rejectRequest(scanId: String, request: ScanResponseBody): Completable = contactsRequestApi
            .reject(scanId, request)
            .subscribeOn(Schedulers.io())

}
