/*
 * Produces the impl-package ChatRepository from the ChatApi: get() resolves the API from its
 * provider and passes it, with the ChatModule, to provideChatRepository.
 */
package com.sylebex.data.chat;

import com.sylebex.data.chat.network.ChatApi;
import com.sylebex.data.chat.impl.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRemoteSourceFactory implements Factory {
    private final ChatModule module;
    /**
     * Read only inside get(), so the ChatApi is not resolved until a repository is requested.
     */
    private final Provider<ChatApi> apiProvider;

    public ChatRemoteSourceFactory(ChatModule module, Provider<ChatApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public ChatRepository get() {
        return provideInstance(this.module, this.apiProvider.get());
    }

    public static ChatRemoteSourceFactory create(ChatModule module, Provider<ChatApi> apiProvider) {
        return new ChatRemoteSourceFactory(module, apiProvider);
    }

    public static ChatRepository provideInstance(ChatModule module, ChatApi api) {
        // Returns the repository unchanged when it is non-null; a null from provideChatRepository
        // is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideChatRepository(api));
    }
}
