/*
 * Implements ConnectionRequestsProvider by sending stored-data reads and saves to the disk source,
 * and fetches, accepts, declines and creations to the network source. Nothing here moves network
 * results to disk, so a caller that wants fetched or changed requests stored must pass them to
 * save or saveRequest itself.
 */
package com.sylebex.data.connections

import com.sylebex.core.models.Optional
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.data.connections.source.ConnectionRequestDataSource
import com.sylebex.data.connections.source.ConnectionRequestDiskSource
import com.sylebex.domain.connection.requests.ConnectionRequestsProvider
import io.reactivex.Observable
import io.reactivex.Single

class ConnectionRequestRepository
constructor(private val networkDataSource: ConnectionRequestDataSource,
            private val diskDataSource: ConnectionRequestDiskSource)
: ConnectionRequestsProvider {

  // Reads only from the local store; it never triggers a network fetch, so it reflects only what
  // earlier save calls wrote.
  override fun getAllWithStatus(status: ConnectionRequest.RequestStatus, fromId: String?, toId: String?)
      : Observable<out List<ConnectionRequest>> {
    return diskDataSource.findByStatus(status, fromId, toId)
  }

  // Passes through the network source's stream, which may emit several lists, one per page, rather
  // than one merged list.
  override fun fetch(): Observable<out List<ConnectionRequest>> {
    return networkDataSource.getConnectionRequests()
  }

  override fun acceptRequest(id: String): Single<out Optional<ConnectionRequest>> {
    return networkDataSource.acceptConnectionRequest(id)
  }

  // Declining maps onto the network source's reject call.
  override fun declineRequest(id: String): Single<out Optional<ConnectionRequest>> {
    return networkDataSource.rejectConnectionRequest(id)
  }

  override fun save(items: List<ConnectionRequest>) {
    diskDataSource.saveConnectionRequests(items)
  }

  override fun saveRequest(item: ConnectionRequest) {
    diskDataSource.saveConnectionRequest(item)
  }

  override fun createAttendanceRequest(attendanceId: String): Single<out Optional<ConnectionRequest>> {
    return networkDataSource.createAttendanceConnectionRequest(attendanceId)
  }

  override fun createAppearanceRequest(appearanceId: String): Single<out Optional<ConnectionRequest>> {
    return networkDataSource.createAppearanceConnectionRequest(appearanceId)
  }
}
