/*
 * Builds the GraphQL client on a copy of the given OkHttp client that has one extra application
 * interceptor.
 */
package com.sylebex.data.apolloclient

import com.apollographql.apollo.ApolloClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class ApolloModule {

    fun createApolloClient(
            interceptor: Interceptor,
            okHttpClient: OkHttpClient
    ): ApolloClient {
        // newBuilder copies the given client's settings, so the passed-in client itself stays
        // without this interceptor.
        val okHttpClient = okHttpClient
                .newBuilder()
                .addInterceptor(interceptor)
                .build()

        // This placeholder matches the one BaseUrlInterceptor replaces, so such an interceptor in
        // the chain can swap in the configured host.
        return ApolloClient.builder()
                .serverUrl("http://localhost:8888/")
                .okHttpClient(okHttpClient)
                .build()
    }
}
