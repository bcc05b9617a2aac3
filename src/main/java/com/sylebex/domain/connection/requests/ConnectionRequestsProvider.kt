/*
 * Declares a paginated source of connection requests with a status query and accept, decline and
 * create operations that each return an optional request. The use cases in this package pass any
 * present result to saveRequest, which is kept separate from the operations that produce it.
 */
package com.sylebex.domain.connection.requests

import com.sylebex.core.models.Optional
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.domain.cache3.PaginatedProvider
import io.reactivex.Observable
import io.reactivex.Single

interface ConnectionRequestsProvider : PaginatedProvider<ConnectionRequest> {
    /**
     * from and to default to null; GetPendingRequests sets only to, using the current user's id.
     */
    fun getAllWithStatus(
        status: ConnectionRequest.RequestStatus,
        from: String? = null,
        to: String? = null
    ): Observable<out List<ConnectionRequest>>

    /**
     * The result may hold an empty Optional, and callers save only a present value.
     */
    fun acceptRequest(id: String): Single<out Optional<ConnectionRequest>>

    fun saveRequest(request: ConnectionRequest)

    fun declineRequest(id: String): Single<out Optional<ConnectionRequest>>

    fun createAttendanceRequest(id: String): Single<out Optional<ConnectionRequest>>

    fun createAppearanceRequest(id: String): Single<out Optional<ConnectionRequest>>
}
