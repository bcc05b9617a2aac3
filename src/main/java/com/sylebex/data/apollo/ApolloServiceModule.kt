/*
 * Builds the ApolloRemoteService that other code uses, wrapping the ApolloClient it is given.
 */
package com.sylebex.data.apollo

import com.apollographql.apollo.ApolloClient
import com.sylebex.data.defaults.ApolloRemoteService

class ApolloServiceModule {

    fun provideGraphqlService(apolloClient: ApolloClient):
            ApolloRemoteService {
        return ApolloRemoteService(apolloClient)
    }
}
