/*
 * Assembles a ChatChannelPresenter from a ChatRepository, a ChatBlockRepository and two
 * Integer-keyed maps: one of BaseAttachmentPicker and one of MessageHandler instances. The four
 * Providers are stored at construction and queried only when get or createChannelBlockList runs.
 * Each presenter therefore receives whatever those Providers return at that moment. The static
 * create skips the Providers for callers that already hold the values.
 */
package com.sylebex.ui.feature.home.chats.channel.factory;

import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.features.chat.ChatRepository;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

public final class ChannelBlockListFactory implements Factory {
    /**
     * The two map Providers share the Integer key type but differ in value type. Their order in
     * the constructor, newInstance and create must stay the same: picker map first, handler map
     * second.
     */
    private final Provider<Map<Integer, BaseAttachmentPicker<?>>> blockProviders;

    private final Provider<Map<Integer, MessageHandler<?>>> blockFactoryProviders;

    private final Provider<ChatRepository> repoProvider;

    private final Provider<ChatBlockRepository> chatBlockProvider;

    public ChannelBlockListFactory(
            Provider<Map<Integer, BaseAttachmentPicker<?>>> blockProviders,
            Provider<Map<Integer, MessageHandler<?>>> blockFactoryProviders,
            Provider<ChatRepository> repoProvider, Provider<ChatBlockRepository> chatBlockProvider) {
        this.blockProviders = blockProviders;
        this.blockFactoryProviders = blockFactoryProviders;
        this.repoProvider = repoProvider;
        this.chatBlockProvider = chatBlockProvider;
    }

    /**
     * The raw Factory makes this return Object; callers that need the typed presenter use
     * createChannelBlockList.
     */
    @Override
    public Object get() {
        return createChannelBlockList();
    }

    public ChatChannelPresenter createChannelBlockList() {
        return create(blockProviders.get(), blockFactoryProviders.get(), repoProvider.get(), chatBlockProvider.get());
    }

    public static ChannelBlockListFactory newInstance(
            Provider<Map<Integer, BaseAttachmentPicker<?>>> blockProviders,
            Provider<Map<Integer, MessageHandler<?>>> blockFactoryProviders,
            Provider<ChatRepository> repoProvider, Provider<ChatBlockRepository> chatBlockProvider) {
        return new ChannelBlockListFactory(blockProviders, blockFactoryProviders, repoProvider, chatBlockProvider);
    }

    public static ChatChannelPresenter create(
            Map<Integer, BaseAttachmentPicker<?>> blockProviders,
            Map<Integer, MessageHandler<?>> blockFactoryProviders, ChatRepository repo,
            ChatBlockRepository chatBlock) {
        return new ChatChannelPresenter(blockProviders, blockFactoryProviders, repo, chatBlock);
    }
}
