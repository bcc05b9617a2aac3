/*
 * Sends a response for every observed contact request. Requests with an acceptedAt are accepted
 * and the rest are rejected. Each result is written back through updateRequestState. execute
 * flattens each emitted list into single requests and merges one send per request.
 */
package com.sylebex.domain.contacts.request.sync

import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.sylebex.core.models.connect.request.attendance.ScanResponseBody
import com.sylebex.domain.contacts.request.ContactsRequestProviderContract
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AcceptContactRequestUseCase(
    private val contactsRequestProviderContract: ContactsRequestProviderContract
) {


    /**
     * Completes only after observeRequests completes and every send has finished. The first failed
     * send ends it with that error.
     */
    fun execute(value: Unit): Completable =
        contactsRequestProviderContract.observeRequests()
            .flatMapIterable { it }
            .flatMapCompletable { sendResponse(it, it.acceptedAt != null) }

    private fun sendResponse(response: InvitationResponse, offerAccepted: Boolean): Completable {
        val request = ScanResponseBody(response.id, offerAccepted)
        // For example, a set acceptedAt gives acceptRequest(id, body with true), and a null one
        // gives rejectRequest(id, body with false).
        val completable = if (offerAccepted) {
            contactsRequestProviderContract.acceptRequest(response.id, request)
        } else {
            contactsRequestProviderContract.rejectRequest(response.id, request)
        }

        // The send runs on the io scheduler and the state callbacks run on the main thread. An
        // error is still passed downstream after the false state is recorded.
        return completable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { contactsRequestProviderContract.updateRequestState(response.id, offerAccepted, false) }
            .doOnComplete { contactsRequestProviderContract.updateRequestState(response.id, offerAccepted, true) }
    }
}
