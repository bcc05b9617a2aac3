/*
 * Creates an appearance or attendance connection request for an id and saves the returned request
 * when one is present. Only completion or failure reaches the caller, as a Completable subscribed
 * on the io scheduler.
 */
package com.sylebex.domain.connection.usecase.requests

import com.sylebex.domain.connection.requests.ConnectionRequestsProvider
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class CreateConnectionRequest(private val connectionRequestsProvider: ConnectionRequestsProvider) {

    fun createRequest(value: CreateRequestParams): Completable {
        return value.type.let {
            // Example: CreateRequestParams("7", ATTENDANCE) calls createAttendanceRequest("7"). If
            // that result holds an empty Optional, the Completable completes without saving.
            when (it) {
                RequestType.APPEARANCE -> connectionRequestsProvider.createAppearanceRequest(value.id)
                RequestType.ATTENDANCE -> connectionRequestsProvider.createAttendanceRequest(value.id)
            }
        }.doOnSuccess { it.value?.let(connectionRequestsProvider::saveRequest) }
            .ignoreElement()
            .doOnError { Completable.error(Throwable("Error creating connection request")) }
            .subscribeOn(Schedulers.io())
    }

    data class CreateRequestParams(val id: String, val type: RequestType)

    enum class RequestType {
        APPEARANCE,
        ATTENDANCE
    }
}
