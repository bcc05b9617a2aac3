package com.sylebex.features.chat.channels2;

import com.sylebex.data.chat.PubNubSource;
import com.sylebex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory {
    private final Provider<MessageRepository> messageRepository;

    private final Provider<PubNubSource> pubNubSource;

    public ChatRepositoryFactory(Provider<MessageRepository> messageRepository,
            Provider<PubNubSource> pubNubSource) {
        this.messageRepository = messageRepository;
        this.pubNubSource = pubNubSource;
    }

    @Override
    public ChannelFetcher get() {
        // Arguments are evaluated left to right, so the message repository is resolved before the
        // PubNub source.
        return newInstance(messageRepository.get(), pubNubSource.get());
    }

    public static ChatRepositoryFactory create(Provider<MessageRepository> messageRepository,
            Provider<PubNubSource> pubNubSource) {
        return new ChatRepositoryFactory(messageRepository, pubNubSource);
    }

    /**
     * Callers that already hold both dependencies can use this method and skip the providers
     * entirely.
     */
    public static ChannelFetcher newInstance(MessageRepository messageRepository,
            PubNubSource pubNubSource) {
        return new ChannelFetcher(messageRepository, pubNubSource);
    }
}
