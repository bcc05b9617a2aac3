/*
 * Turns connection-request GraphQL operations into RxJava streams over one shared ApolloClient.
 * Each method builds a query or mutation, hands it to the client and wraps the call with
 * Rx2Apollo. The list query stays an Observable, while every mutation is narrowed to a Single.
 */
package com.sylebex.data.defaults

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.sylebex.core.connectionrequest.ConnectionRequestAcceptMutation
import com.sylebex.core.connectionrequest.ConnectionRequestRejectMutation
import com.sylebex.core.connectionrequest.ConnectionRequestsQuery
import com.sylebex.core.connectionrequest.CreateConnectionMutation
import com.sylebex.core.graphqltypes.InviteStatus
import io.reactivex.Observable
import io.reactivex.Single

class ApolloRemoteService(private val apolloClient: ApolloClient) {

    fun getConnectionRequests(after: String?): Observable<Response<ConnectionRequestsQuery.Data>> {
        // Only PENDING requests are asked for; a null cursor is sent as an explicit null input
        // rather than left out.
        return Rx2Apollo.from(apolloClient.query(ConnectionRequestsQuery(status = InviteStatus.PENDING, after = Input.fromNullable(after))))
    }

    fun acceptConnectionRequest(id: String): Single<Response<ConnectionRequestAcceptMutation.Data>> {
        // singleOrError fails the Single if the call emits no response or more than one.
        return Rx2Apollo.from(apolloClient.mutate(ConnectionRequestAcceptMutation(id)))
                .singleOrError()
    }

    fun rejectConnectionRequest(id: String): Single<Response<ConnectionRequestRejectMutation.Data>> {
        return Rx2Apollo.from(apolloClient.mutate(ConnectionRequestRejectMutation(id)))
                .singleOrError()
    }

    fun createConnectionRequestForAttendance(id: String): Single<Response<CreateConnectionMutation.Data>> {
        // Same mutation as the Appearance variant; only the literal second argument differs.
        return Rx2Apollo.from(apolloClient.mutate(CreateConnectionMutation(id, "Attendance")))
                .singleOrError()
    }

    fun createConnectionRequestForAppearance(id: String): Single<Response<CreateConnectionMutation.Data>> {
        return Rx2Apollo.from(apolloClient.mutate(CreateConnectionMutation(id, "Appearance")))
                .singleOrError()
    }
}
