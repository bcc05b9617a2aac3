package com.sylebex.features.chat.channels2;

import com.sylebex.chat.messaging.UpdateChatChannelsMessagesUseCase;
import com.sylebex.data.chat.pubnub.action.ChatActionRepositoryImpl;
import com.sylebex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubNubChatFactory implements Factory {
    private final Provider<MessageRepository> messageRepository;

    /**
     * Typed to the concrete implementation class, not an interface, so this provider's binding
     * must produce that class.
     */
    private final Provider<ChatActionRepositoryImpl> chatActionRepositoryImpl;

    private final Provider<UpdateChatChannelsMessagesUseCase> updateChatChannelsMessagesUseCase;

    public PubNubChatFactory(Provider<MessageRepository> messageRepository,
            Provider<ChatActionRepositoryImpl> chatActionRepositoryImpl,
            Provider<UpdateChatChannelsMessagesUseCase> updateChatChannelsMessagesUseCase) {
        this.messageRepository = messageRepository;
        this.chatActionRepositoryImpl = chatActionRepositoryImpl;
        this.updateChatChannelsMessagesUseCase = updateChatChannelsMessagesUseCase;
    }

    @Override
    public UpdateChannelMessagesUseCase get() {
        // Providers are asked in field order because Java evaluates arguments left to right; if
        // one throws, nothing is constructed.
        return newInstance(messageRepository.get(), chatActionRepositoryImpl.get(), updateChatChannelsMessagesUseCase.get());
    }

    public static PubNubChatFactory create(Provider<MessageRepository> messageRepository,
            Provider<ChatActionRepositoryImpl> chatActionRepositoryImpl,
            Provider<UpdateChatChannelsMessagesUseCase> updateChatChannelsMessagesUseCase) {
        return new PubNubChatFactory(messageRepository, chatActionRepositoryImpl, updateChatChannelsMessagesUseCase);
    }

    /**
     * The argument order here must match the use case's constructor, since two of the three types
     * are repositories.
     */
    public static UpdateChannelMessagesUseCase newInstance(MessageRepository messageRepository,
            ChatActionRepositoryImpl chatActionRepositoryImpl,
            UpdateChatChannelsMessagesUseCase updateChatChannelsMessagesUseCase) {
        return new UpdateChannelMessagesUseCase(messageRepository, chatActionRepositoryImpl, updateChatChannelsMessagesUseCase);
    }
}
