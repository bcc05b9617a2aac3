/*
 * Network side of contact requests: fetch the request list, and send an accept or a reject for one
 * id with its body.
 */
package com.sylebex.data.me.contacts.requests.datasource

import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.sylebex.core.models.connect.request.attendance.ScanResponseBody
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single

interface ContactsRequestParams: NetworkDataSource {

    fun loadRequests(): Single<List<InvitationResponse>>
    fun acceptRequest(scanId: String, request: ScanResponseBody): Completable
    fun rejectRequest(scanId: String, request: ScanResponseBody): Completable


}
