/*
 * Combines a chat token data source contract with an async provider of ChatTokenStatus to build a
 * ChatTokenRepository. Both inputs are held as Providers and resolved together inside get(), which
 * then hands construction to the static provideChatTokenRepository.
 */
package com.sylebex.data.token.chat;

import com.sylebex.core.j.AsyncProvider;
import com.sylebex.data.token.chat.source.ChatTokenStatus;

import dagger.internal.Factory;

public final class ChatTokenRepositoryFactory implements Factory<ChatTokenRepository> {
    private final javax.inject.Provider<ChatTokenDataSourceFactoryContract> chatTokenSource;
    /**
     * Provides an AsyncProvider<ChatTokenStatus>, so the repository receives that wrapper, not a
     * resolved status value.
     */
    private final javax.inject.Provider<AsyncProvider<ChatTokenStatus>> tokenStatusObserver;

    public ChatTokenRepositoryFactory(javax.inject.Provider<ChatTokenDataSourceFactoryContract> chatTokenSourceProvider, javax.inject.Provider<AsyncProvider<ChatTokenStatus>> tokenStatusProvider) {
        this.chatTokenSource = chatTokenSourceProvider;
        this.tokenStatusObserver = tokenStatusProvider;
    }

    @Override
    public ChatTokenRepository get() {
        return ChatTokenRepositoryFactory.provideChatTokenRepository(this.chatTokenSource.get(), this.tokenStatusObserver.get());
    }

    public static ChatTokenRepositoryFactory create(javax.inject.Provider<ChatTokenDataSourceFactoryContract> chatTokenSourceProvider, javax.inject.Provider<AsyncProvider<ChatTokenStatus>> tokenStatusProvider) {
        return new ChatTokenRepositoryFactory(chatTokenSourceProvider, tokenStatusProvider);
    }

    public static ChatTokenRepository provideChatTokenRepository(ChatTokenDataSourceFactoryContract chatTokenSource, AsyncProvider<ChatTokenStatus> tokenStatus) {
        // The data source comes first and the status provider second, matching the
        // ChatTokenRepository constructor.
        return new ChatTokenRepository(chatTokenSource, tokenStatus);
    }
}
