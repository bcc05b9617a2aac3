/*
 * Defines the remote operations on connection requests, each returning an Rx stream, with listing
 * as an Observable and single changes as a Single.
 */
package com.sylebex.data.connections.source

import com.sylebex.core.models.Optional
import com.sylebex.core.models.request.ConnectionRequest
import io.reactivex.Observable
import io.reactivex.Single

interface ConnectionRequestDataSource {
  /**
   * May emit more than once, as a list per batch.
   */
  fun getConnectionRequests(): Observable<List<ConnectionRequest>>
  fun acceptConnectionRequest(id: String): Single<out Optional<ConnectionRequest>>
  fun rejectConnectionRequest(id: String): Single<out Optional<ConnectionRequest>>
  fun createAttendanceConnectionRequest(attendanceId: String): Single<out Optional<ConnectionRequest>>
  fun createAppearanceConnectionRequest(appearanceId: String): Single<out Optional<ConnectionRequest>>
}
