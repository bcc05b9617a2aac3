package com.sylebex.features.chat.channels2;

import com.sylebex.features.chat.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModuleFactory implements Factory {
    private final Provider<ChatRepository> chatRepository;

    public ChatModuleFactory(Provider<ChatRepository> chatRepository) {
        this.chatRepository = chatRepository;
    }

    @Override
    public ChatChannelLoader get() {
        return newInstance(chatRepository.get());
    }

    /**
     * Only stores the provider; the repository is not asked for until get().
     */
    public static ChatModuleFactory create(Provider<ChatRepository> chatRepository) {
        return new ChatModuleFactory(chatRepository);
    }

    public static ChatChannelLoader newInstance(ChatRepository chatRepository) {
        return new ChatChannelLoader(chatRepository);
    }
}
