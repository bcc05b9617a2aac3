/*
 * Produces the impl-package ChatRepository backed by the GraphQL ChatApolloService: get() takes
 * the service from its provider and lets ChatModule.provideApolloChatRepository build the
 * repository.
 */
package com.sylebex.data.chat;

import com.sylebex.data.chat.network.ChatApolloService;
import com.sylebex.data.chat.impl.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMessageMapperFactory implements Factory {
    private final ChatModule module;
    private final Provider<ChatApolloService> apiProvider;

    public ChatMessageMapperFactory(ChatModule module, Provider<ChatApolloService> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public ChatRepository get() {
        return provideInstance(this.module, this.apiProvider.get());
    }

    public static ChatMessageMapperFactory create(ChatModule module, Provider<ChatApolloService> apiProvider) {
        return new ChatMessageMapperFactory(module, apiProvider);
    }

    public static ChatRepository provideInstance(ChatModule module, ChatApolloService apolloService) {
        // ChatRemoteSourceFactory yields the same impl-package ChatRepository type, but builds it
        // from ChatApi rather than from the Apollo service. A null result here throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideApolloChatRepository(apolloService));
    }
}
