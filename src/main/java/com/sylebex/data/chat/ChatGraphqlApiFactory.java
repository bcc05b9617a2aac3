/*
 * Supplies the ChatApolloService from an ApolloClient. get() fetches the client from its provider
 * and passes it, with the ChatModule, to provideChatApolloApi, so the service is built from
 * whatever client the provider returns at that moment.
 */
package com.sylebex.data.chat;

import com.apollographql.apollo.ApolloClient;
import com.sylebex.data.chat.network.ChatApolloService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGraphqlApiFactory implements Factory {
    private final ChatModule module;
    private final Provider<ApolloClient> apolloProvider;

    public ChatGraphqlApiFactory(ChatModule module, Provider<ApolloClient> apolloProvider) {
        this.module = module;
        this.apolloProvider = apolloProvider;
    }

    @Override
    public ChatApolloService get() {
        return provideInstance(this.module, this.apolloProvider.get());
    }

    public static ChatGraphqlApiFactory create(ChatModule module, Provider<ApolloClient> apolloProvider) {
        return new ChatGraphqlApiFactory(module, apolloProvider);
    }

    public static ChatApolloService provideInstance(ChatModule module, ApolloClient apolloClient) {
        // A null from provideChatApolloApi triggers a NullPointerException here rather than
        // reaching injected code.
        return Preconditions.checkNotNullFromProvides(module.provideChatApolloApi(apolloClient));
    }
}
