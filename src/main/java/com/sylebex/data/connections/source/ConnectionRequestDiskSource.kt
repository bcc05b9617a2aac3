/*
 * Defines local storage for connection requests: a status-filtered observable read plus bulk and
 * single saves.
 */
package com.sylebex.data.connections.source

import com.sylebex.core.models.request.ConnectionRequest
import io.reactivex.Observable

interface ConnectionRequestDiskSource {
  fun findByStatus(status: ConnectionRequest.RequestStatus, fromId: String?, toId: String?): Observable<out List<ConnectionRequest>>
  fun saveConnectionRequests(items : List<ConnectionRequest>)
  fun saveConnectionRequest(item: ConnectionRequest)
}
