/*
 * Wraps a given ApolloClient in a new ApolloQueryService on each call.
 */
package com.sylebex.data.di

import com.apollographql.apollo.ApolloClient
import com.sylebex.data.factory.ApolloQueryService

class ApolloQueryFactory {

    fun createQueryService(apolloClient: ApolloClient) = ApolloQueryService(apolloClient)
}
