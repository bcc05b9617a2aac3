/*
 * Runs the generated GraphQL queries through the ApolloClient and exposes each response as an
 * RxJava 2 Observable via Rx2Apollo. ConnectionLinksQuery lists an attendee's connection links.
 * ConnectionsQuery checks the link between the user and one target, and the AttendeeType passed in
 * selects whether that target is an appearance or an attendee.
 */
package com.sylebex.data.factory

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.sylebex.core.connectionrequest.ConnectionLinksQuery
import com.sylebex.core.connectionrequest.ConnectionsQuery
import com.sylebex.core.graphqltypes.AttendeeType
import io.reactivex.Observable

class ApolloQueryService(private val apolloClient: ApolloClient) {

    /**
     * Lists connection links of attendee type; attendeeId may be null and is passed through Input.fromNullable
     * before reaching the query.
     */
    fun queryAttendee(attendeeId: String?): Observable<Response<ConnectionLinksQuery.Data>> {
        return Rx2Apollo.from(apolloClient.query(ConnectionLinksQuery(AttendeeType.ATTENDEE, Input.fromNullable(attendeeId))))
    }

    /**
     * The target id is read as an appearance id because of AttendeeType.APPEARANCE.
     */
    fun queryAppearance(userId: String, targetAppearanceId: String): Observable<Response<ConnectionsQuery.Data>> {
        return Rx2Apollo.from(apolloClient.query(ConnectionsQuery(AttendeeType.APPEARANCE, userId, targetAppearanceId)))
    }

    /**
     * Same query as queryAppearance, but the target is another user's attendee.
     */
    fun queryAttendeeByUser(userId: String, targetUserId: String): Observable<Response<ConnectionsQuery.Data>> {
        return Rx2Apollo.from(apolloClient.query(ConnectionsQuery(AttendeeType.ATTENDEE, userId, targetUserId)))
    }
}
