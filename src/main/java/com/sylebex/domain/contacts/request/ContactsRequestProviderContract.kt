/*
 * Declares the contact-request source that the sync use cases share. It loads, saves and observes
 * the list of requests, sends an accept or reject for an id, and records how each send ended. It
 * can also be reset.
 */
package com.sylebex.domain.contacts.request

import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.sylebex.core.models.connect.request.attendance.ScanResponseBody
import com.sylebex.domain.base.Resettable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ContactsRequestProviderContract: Resettable {
    fun acceptRequest(id: String, body: ScanResponseBody): Completable
    fun rejectRequest(id: String, body: ScanResponseBody): Completable
    fun loadRequests(): Single<List<InvitationResponse>>
    /**
     * AcceptContactRequestUseCase calls this after each send, with success true on completion and
     * false on error.
     */
    fun updateRequestState(id: String, accepted: Boolean, success: Boolean)
    fun saveRequests(requests: List<InvitationResponse>)
    fun observeRequests(): Observable<out List<InvitationResponse>>
}
