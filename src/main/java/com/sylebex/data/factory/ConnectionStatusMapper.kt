/*
 * Maps a ConnectionsQuery result to the action the UI should offer for that connection. It checks
 * three edge lists on me in a fixed order.
 */
package com.sylebex.data.factory

import com.sylebex.core.connectionrequest.ConnectionsQuery
import com.sylebex.core.models.Converter
import com.sylebex.core.models.connectionlink.ConnectionRequestAction

class ConnectionStatusMapper : Converter<ConnectionsQuery.Data, ConnectionRequestAction> {

    override fun convert(from: ConnectionsQuery.Data): ConnectionRequestAction {

        // An existing connection wins over sent requests, which win over received ones
        return when {
            from.me?.connections?.edges.isNullOrEmpty().not() -> ConnectionRequestAction.Decline
            from.me?.pendingSentRequests?.edges.isNullOrEmpty().not() -> ConnectionRequestAction.Pending
            from.me?.pendingReceivedRequests?.edges.isNullOrEmpty().not() -> {
                // The !! relies on the previous check, which showed me and these edges are present
                // and non-empty. Only the first received request's id is used.
                ConnectionRequestAction.Accept(from.me!!.pendingReceivedRequests.edges.first()
                        .node.id)
            }

            else -> ConnectionRequestAction.Ignore
        }
    }
}
