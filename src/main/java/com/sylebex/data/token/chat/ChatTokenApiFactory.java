/*
 * Creates ChatTokenApi by passing a Retrofit instance, resolved on each get(), to a
 * ChatTokenApiProvider held directly as an object. The static provideChatTokenApi does the same
 * work for callers that already hold both.
 */
package com.sylebex.data.token.chat;

import com.sylebex.data.token.chat.network.ChatTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ChatTokenApiFactory implements Factory<ChatTokenApi> {
    private final ChatTokenApiProvider service;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public ChatTokenApiFactory(ChatTokenApiProvider chatTokenApiProvider, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.service = chatTokenApiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ChatTokenApi get() {
        return ChatTokenApiFactory.provideChatTokenApi(this.service, this.retrofitProvider.get());
    }

    public static ChatTokenApiFactory create(ChatTokenApiProvider chatTokenApiProvider, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new ChatTokenApiFactory(chatTokenApiProvider, retrofitProvider);
    }

    public static ChatTokenApi provideChatTokenApi(ChatTokenApiProvider chatTokenApiProvider, Retrofit retrofit) {
        // Rejects a null result from createChatTokenApi with a NullPointerException, so dependents
        // never receive a null API.
        return Preconditions.checkNotNullFromProvides(chatTokenApiProvider.createChatTokenApi(retrofit));
    }
}
