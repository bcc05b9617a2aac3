/*
 * Accepts a connection request by id through the provider and saves the request it returns. Only
 * completion or failure reaches the caller, as a Completable subscribed on the io scheduler.
 */
package com.sylebex.domain.connection.usecase.requests

import com.sylebex.domain.connection.requests.ConnectionRequestsProvider
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class AcceptConnectionRequest(private val connectionRequestsProvider: ConnectionRequestsProvider) {

    /**
     * value is the request id, passed unchanged to the provider.
     */
    fun acceptRequest(value: String): Completable {
        // An empty Optional completes without saving; a present request is saved
        // before completion.
        return connectionRequestsProvider.acceptRequest(value)
            .filter { it.hasValue() }
            .map { it.value!! }
            .doOnSuccess(connectionRequestsProvider::saveRequest)
            .doOnError { Completable.error(Throwable("Error accepting connection request")) }
            .ignoreElement()
            .subscribeOn(Schedulers.io())
    }
}
