/*
 * Builds ChatTokenDataSourceFactory from a ChatTokenApi that is resolved from its Provider only
 * when get() runs.
 */
package com.sylebex.data.token.chat;

import com.sylebex.data.token.chat.network.ChatTokenApi;

import dagger.internal.Factory;

public final class ChatTokenSourceFactory implements Factory<ChatTokenDataSourceFactory> {
    private final javax.inject.Provider<ChatTokenApi> chatTokenApi;

    public ChatTokenSourceFactory(javax.inject.Provider<ChatTokenApi> chatTokenApiProvider) {
        this.chatTokenApi = chatTokenApiProvider;
    }

    @Override
    public ChatTokenDataSourceFactory get() {
        return ChatTokenSourceFactory.provideChatTokenSource(this.chatTokenApi.get());
    }

    public static ChatTokenSourceFactory create(javax.inject.Provider<ChatTokenApi> chatTokenApiProvider) {
        return new ChatTokenSourceFactory(chatTokenApiProvider);
    }

    /**
     * No caching or null check here, so every call returns a new data source factory wrapping the
     * given API.
     */
    public static ChatTokenDataSourceFactory provideChatTokenSource(ChatTokenApi chatTokenApi) {
        return new ChatTokenDataSourceFactory(chatTokenApi);
    }
}
