/*
 * Wraps two Apollo GraphQL queries as RxJava 2 Observables over the injected client. Their Data
 * types are the inputs that ChannelListMapper and ChannelDetailsMapper convert.
 */
package com.sylebex.data.chat.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.sylebex.core.chat.ChatChannelByProviderIdQuery
import com.sylebex.core.chat.ChatChannelsQuery
import com.sylebex.core.chat.common.ChatProvider
import io.reactivex.Observable

class ChatApolloService(private val apolloClient: ApolloClient) {

    /**
     * Because ids is non-null, Input.fromNullable always marks the variable as defined, so even an
     * empty list is sent along with the provider.
     */
    fun fetchChannels(chatProvider: ChatProvider, ids: List<String>): Observable<Response<ChatChannelsQuery.Data>> {
        return Rx2Apollo.from(
            apolloClient.query(
                ChatChannelsQuery(
                    provider = chatProvider,
                    ids = Input.fromNullable(ids)
                )
            )
        )
    }

    fun fetchProviderChannels(providerId: String): Observable<Response<ChatChannelByProviderIdQuery.Data>> {
        return Rx2Apollo.from(
            apolloClient.query(
                ChatChannelByProviderIdQuery(providerId)
            )
        )
    }
}
