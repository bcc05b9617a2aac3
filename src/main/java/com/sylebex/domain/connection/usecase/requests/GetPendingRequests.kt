/*
 * Streams pending connection requests by querying the provider with status PENDING and the current
 * user's id as to, leaving from unset.
 */
package com.sylebex.domain.connection.usecase.requests

import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.domain.connection.requests.ConnectionRequestsProvider
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Observable

class GetPendingRequests(
    private val connectionRequestsProvider: ConnectionRequestsProvider,
    private val userProviderContract: UserProviderContract
) {

    fun execute(vararg param: Unit): Observable<out List<ConnectionRequest>> {
        // A null current user makes the !! throw inside execute, before any Observable exists.
        return userProviderContract.getCurrentUser()!!.id.let { userId ->
            connectionRequestsProvider.getAllWithStatus(ConnectionRequest.RequestStatus.PENDING, to = userId)
        }
    }
}
