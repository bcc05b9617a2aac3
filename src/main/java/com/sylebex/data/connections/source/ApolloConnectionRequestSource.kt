/*
 * Fetches, accepts, rejects and creates connection requests over the Apollo GraphQL service and
 * converts each response into core ConnectionRequest models. Private mapper objects dig the
 * request fragment or the page data out of each raw response. The two mappers passed in then
 * convert it: the list mapper for query pages, the single mapper for mutation results. Listing
 * follows the page cursor recursively, so one call can issue several requests in sequence.
 */
package com.sylebex.data.connections.source

import com.apollographql.apollo.api.Response
import com.sylebex.core.connectionrequest.ConnectionRequestAcceptMutation
import com.sylebex.core.connectionrequest.ConnectionRequestRejectMutation
import com.sylebex.core.connectionrequest.ConnectionRequestsQuery
import com.sylebex.core.connectionrequest.CreateConnectionMutation
import com.sylebex.core.connection.ApolloConnectionRequest
import com.sylebex.core.models.Optional
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.data.defaults.ApolloRemoteService
import com.sylebex.data.defaults.EventListMapper
import com.sylebex.data.defaults.EventMapper
import io.reactivex.Observable
import io.reactivex.Single

class ApolloConnectionRequestSource
constructor(private val api: ApolloRemoteService,
            private val connectionRequestsMapper: EventListMapper,
            private val connectionRequestMapper: EventMapper)
    : ConnectionRequestDataSource {

  // Hands back the raw page data; the caller asserts it is non-null, so a page without data ends
  // the stream with an error.
  private object PaginationResponseMapper {
    fun extractData(response: Response<ConnectionRequestsQuery.Data>): ConnectionRequestsQuery.Data? {
      return response.data()
    }
  }

  private object AcceptConnectionRequestMapper {
    fun mapResponse(response: Response<ConnectionRequestAcceptMutation.Data>): ApolloConnectionRequest? {
      return response.data()?.connectionRequestAccept?.connectionRequest?.fragments?.apolloConnectionRequest
    }
  }

  private object RejectConnectionRequestMapper  {
    fun mapResponse(response: Response<ConnectionRequestRejectMutation.Data>): ApolloConnectionRequest? {
      return response.data()?.connectionRequestReject?.connectionRequest?.fragments?.apolloConnectionRequest
    }
  }

  private object CreateAttendanceConnectionMapper {
    fun mapResponse(response: Response<CreateConnectionMutation.Data>): ApolloConnectionRequest? {
      return response.data()?.connectionRequestCreate?.connectionRequest?.fragments?.apolloConnectionRequest
    }
  }

  // Identical to the attendance mapper because both create calls return the same
  // CreateConnectionMutation type.
  private object CreateAppearanceConnectionMapper {
    fun mapResponse(response: Response<CreateConnectionMutation.Data>): ApolloConnectionRequest? {
      return response.data()?.connectionRequestCreate?.connectionRequest?.fragments?.apolloConnectionRequest
    }
  }

  // Emits one converted list per page, in page order, not a single combined list; subscribers that
  // need everything must collect all emissions.
  override fun getConnectionRequests(): Observable<List<ConnectionRequest>> {
    return recursivePagination()
        .map { PaginationResponseMapper.extractData(it)!! }
        .map { connectionRequestsMapper.convert(it) }
  }

  // Each page is emitted before the next page is requested, because concatWith subscribes to the
  // recursive call only after the current page completes. For example, if page one ends at cursor
  // "a" and page two has no end cursor, the stream emits page one, requests "a", emits page two
  // and completes.
  private fun recursivePagination(cursor: String = ""): Observable<Response<ConnectionRequestsQuery.Data>> {
    return api.getConnectionRequests(cursor)
        .flatMap { response ->
          val lastCursor = response.data()?.me?.connectionRequests?.pageInfo?.endCursor
          // A null or empty end cursor stops recursion; a cursor that never comes back empty would
          // keep requesting pages.
          if (lastCursor.isNullOrEmpty()) {
            // Last page of table
            return@flatMap Observable.just(response)
          } else {
            // Next page
            return@flatMap Observable.just(response)
                .concatWith(recursivePagination(lastCursor!!))
          }
        }
  }

  // A response without the request fragment makes the non-null assertion throw, so the Single
  // fails instead of emitting an empty Optional; on success the Optional always holds a value.
  override fun acceptConnectionRequest(id: String): Single<out Optional<ConnectionRequest>> {
    return api.acceptConnectionRequest(id)
        .map { AcceptConnectionRequestMapper.mapResponse(it) }
        .map { Optional.of(connectionRequestMapper.convert(it!!)) }
  }

  // Same shape as accept: a missing fragment fails the Single rather than producing an empty
  // Optional.
  override fun rejectConnectionRequest(id: String): Single<out Optional<ConnectionRequest>> {
    return api.rejectConnectionRequest(id)
        .map { RejectConnectionRequestMapper.mapResponse(it) }
        .map { Optional.of(connectionRequestMapper.convert(it!!)) }
  }

  override fun createAttendanceConnectionRequest(attendanceId: String): Single<out Optional<ConnectionRequest>> {
    return api.createConnectionRequestForAttendance(attendanceId)
        .map { CreateAttendanceConnectionMapper.mapResponse(it) }
        .map { Optional.of(connectionRequestMapper.convert(it!!)) }
  }

  override fun createAppearanceConnectionRequest(appearanceId: String): Single<out Optional<ConnectionRequest>> {
    return api.createConnectionRequestForAppearance(appearanceId)
        .map { CreateAppearanceConnectionMapper.mapResponse(it) }
        .map { Optional.of(connectionRequestMapper.convert(it!!)) }
  }
}
