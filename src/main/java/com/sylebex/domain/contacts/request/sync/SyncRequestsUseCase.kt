/*
 * The save runs in doOnSuccess, before the accept step subscribes, so that step sees requests only
 * through observeRequests.
 */
package com.sylebex.domain.contacts.request.sync

import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.sylebex.domain.contacts.request.ContactsRequestProviderContract
import io.reactivex.Completable

/**
 * Loads the contact requests, stores them and then sends the pending responses.
 */
class SyncRequestsUseCase(private val contactsRequestProviderContract: ContactsRequestProviderContract,
                          private val acceptContactRequestUseCase: AcceptContactRequestUseCase) {


    /**
     * The loaded list itself is not handed on. A load error skips both the save and the sends.
     */
    fun execute(value: Unit): Completable =
                contactsRequestProviderContract.loadRequests()
                .doOnSuccess { response: List<InvitationResponse> ->
                    contactsRequestProviderContract.saveRequests(response) }
                .flatMapCompletable {
                    acceptContactRequestUseCase.execute(Unit)}

}
