/*
 * Declines a connection request by id through the provider. A present returned request is saved
 * before the Completable completes, an empty one completes without saving, and the work is
 * subscribed on the io scheduler.
 */
package com.sylebex.domain.connection.usecase.requests

import com.sylebex.domain.connection.requests.ConnectionRequestsProvider
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class DeclineConnectionRequest(private val connectionRequestsProvider: ConnectionRequestsProvider) {

    fun declineRequest(value: String): Completable {
        return connectionRequestsProvider.declineRequest(value)
            .filter { it.hasValue() }
            .map { it.value!! }
            .doOnSuccess(connectionRequestsProvider::saveRequest)
            .doOnError { Completable.error(Throwable("Error accepting connection request")) }
            .ignoreElement()
            .subscribeOn(Schedulers.io())
    }
}
