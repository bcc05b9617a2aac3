/*
 * Loads connections and link states over Apollo queries, unwrapping each response's data and
 * handing it to a mapper. Connections are paged: a recursive helper chains one query per page by
 * end cursor, so fetchConnections emits one converted list per page rather than a single merged
 * list. The two per-user lookups run different queries but share the same status mapper.
 */
package com.sylebex.data.feed.local

import com.apollographql.apollo.api.Response
import com.sylebex.core.connectionrequest.ConnectionLinksQuery
import com.sylebex.core.connectionrequest.ConnectionsQuery
import com.sylebex.core.models.connectionlink.CheckIn
import com.sylebex.core.models.connectionlink.ConnectionRequestAction
import com.sylebex.data.factory.ApolloQueryService
import com.sylebex.data.factory.AttendeeListMapper
import com.sylebex.data.factory.ConnectionStatusMapper
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Cursor sent for the first page; an empty end cursor in a response likewise marks the last page.
 */
private const val EMPTY_PAGE = ""

class NetworkConnectionDataSource(private val api: ApolloQueryService,
                                  private val connectionLinksMapper: AttendeeListMapper,
                                  private val connectionLinkStatusMapper: ConnectionStatusMapper
) : NetworkDataSource {

    /**
     * Example: a first page reporting end cursor c1 and a second reporting none yield two list
     * emissions, then completion.
     */
    override fun fetchConnections(): Observable<List<CheckIn>> {
        return fetchConnectionLinksPage()
                .map(ConnectionPageExtractor)
                .map { connectionLinksMapper.convert(it) }
    }

    override fun fetchConnectionLinkStatus(userId: String, targetUserId: String): Observable<ConnectionRequestAction> {
        return api.queryAttendeeByUser(userId, targetUserId)
                .map(ConnectionLinkStatusExtractor)
                .map { connectionLinkStatusMapper.convert(it) }
    }

    override fun fetchConnectionLink(userId: String, targetUserId: String): Observable<ConnectionRequestAction> {
        return api.queryAppearance(userId, targetUserId)
                .map(ConnectionLinkExtractor)
                .map { connectionLinkStatusMapper.convert(it) }
    }

    // Emits the page for the cursor, then follows the end cursor until no further page is reported.
    private fun fetchConnectionLinksPage(cursor: String = EMPTY_PAGE): Observable<Response<ConnectionLinksQuery.Data>> {
        return api.queryAttendee(cursor)
                .flatMap { response ->
                    val endCursor = response.data()?.me?.connectionLinks?.pageInfo?.endCursor
                    // A null cursor also covers a response without data; it is emitted as is, and
                    // the extractor then throws on it, ending the stream with an error.
                    if (endCursor.isNullOrEmpty()) {
                        Observable.just(response)
                    } else {
                        // concatWith keeps page order, so the next page's items follow only after
                        // this response has been emitted.
                        Observable.just(response).concatWith(fetchConnectionLinksPage(endCursor))
                    }
                }
    }

    /**
     * The !! means a response lacking data throws inside map, which RxJava turns into an error
     * that ends the stream.
     */
    private object ConnectionPageExtractor : Function<Response<ConnectionLinksQuery.Data>, ConnectionLinksQuery.Data> {
        override fun apply(response: Response<ConnectionLinksQuery.Data>): ConnectionLinksQuery.Data {
            return response.data()!!
        }
    }

    private object ConnectionLinkStatusExtractor : Function<Response<ConnectionsQuery.Data>, ConnectionsQuery.Data> {
        override fun apply(response: Response<ConnectionsQuery.Data>): ConnectionsQuery.Data {
            return response.data()!!
        }
    }

    private object ConnectionLinkExtractor : Function<Response<ConnectionsQuery.Data>, ConnectionsQuery.Data> {
        override fun apply(response: Response<ConnectionsQuery.Data>): ConnectionsQuery.Data {
            return response.data()!!
        }
    }
}
