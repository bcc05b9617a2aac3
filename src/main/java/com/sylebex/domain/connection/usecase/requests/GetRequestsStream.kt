/*
 * Specializes RefreshPaginatedUseCase for ConnectionRequest items by handing it the requests
 * provider, adding no behaviour of its own.
 */
package com.sylebex.domain.connection.usecase.requests

import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.domain.cache.base.RefreshPaginatedUseCase
import com.sylebex.domain.connection.requests.ConnectionRequestsProvider

class GetRequestsStream(
    connectionRequestsProvider: ConnectionRequestsProvider
) : RefreshPaginatedUseCase<ConnectionRequest>(connectionRequestsProvider)
