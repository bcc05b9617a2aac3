/*
 * Closed set of responses to a connection request; only Accept carries data, the id of the
 * accepted request.
 */
package com.sylebex.core.models.connectionlink

sealed class ConnectionRequestAction() {
    object Ignore: ConnectionRequestAction()

    data class Accept(
        val connectionRequestId: String
    ): ConnectionRequestAction()

    object Decline: ConnectionRequestAction()

    object Pending: ConnectionRequestAction()
}
