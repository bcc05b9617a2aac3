package com.sylebex.features.chat.token;

import com.sylebex.data.chat.PubNubSource;
import com.sylebex.data.token.chat.ChatTokenRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatHistoryFactory implements Factory {
    private final Provider<ChatTokenRepositoryContract> chatTokenRepository;

    private final Provider<PubNubSource> pubNubSource;

    public ChatHistoryFactory(Provider<ChatTokenRepositoryContract> chatTokenRepository,
            Provider<PubNubSource> pubNubSource) {
        this.chatTokenRepository = chatTokenRepository;
        this.pubNubSource = pubNubSource;
    }

    @Override
    public TokenStatusProvider get() {
        // The token repository is resolved before the PubNub source because Java evaluates
        // arguments left to right.
        return newInstance(chatTokenRepository.get(), pubNubSource.get());
    }

    public static ChatHistoryFactory create(Provider<ChatTokenRepositoryContract> chatTokenRepository,
            Provider<PubNubSource> pubNubSource) {
        return new ChatHistoryFactory(chatTokenRepository, pubNubSource);
    }

    /**
     * Lets callers that already hold both dependencies build the object without providers.
     */
    public static TokenStatusProvider newInstance(ChatTokenRepositoryContract chatTokenRepository,
            PubNubSource pubNubSource) {
        return new TokenStatusProvider(chatTokenRepository, pubNubSource);
    }
}
