/*
 * Assembles this package's top-level chat repository from three mappers, two impl-package
 * ChatRepository instances, a message provider contract, a ChatServiceDataSource, a Dispatcher and
 * a String cache store. The constructor and create() only keep the providers; get() resolves all
 * nine in declaration order and forwards them to newInstance, which constructs the repository. Two
 * classes share the simple name ChatRepository here: the import refers to the impl package, so the
 * type that get() returns is written fully qualified.
 */
package com.sylebex.data.chat;

import com.sylebex.data.chat.mapper.ChannelDetailsMapper;
import com.sylebex.data.chat.mapper.ChannelListMapper;
import com.sylebex.data.chat.mapper.ChatChannelMapper;
import com.sylebex.data.chat.impl.ChatRepository;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.message.MessageProviderContract;
import com.sylebex.domain.action.result.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles the chat ChatRepository from nine providers. Two of them, chatRepositoryProvider and
 * remoteChatRepositoryProvider, have the same type, ChatRepository.
 */
public final class ChatViewModelFactory implements Factory {
    /**
     * Supplies the ChannelListMapper used as the first constructor argument; ChannelDetailsMapper
     * and ChatChannelMapper below fill the second and eighth slots.
     */
    private final Provider<ChannelListMapper> channelListMapperProvider;
    private final Provider<ChannelDetailsMapper> channelDetailsMapperProvider;
    /**
     * Feeds the third constructor slot, and the next field feeds the fourth. Since their types
     * match, exchanging them anywhere across the constructor, create() or get() still compiles but
     * hands each repository to the other's slot.
     */
    private final Provider<ChatRepository> chatRepositoryProvider;
    private final Provider<ChatRepository> remoteChatRepositoryProvider;
    /**
     * MessageProviderContract comes from the domain layer and fills the fifth slot, between the
     * two repositories and the ChatServiceDataSource.
     */
    private final Provider<MessageProviderContract> messageProviderContractProvider;
    /**
     * ChatServiceDataSource is referenced unqualified and without an import, so it resolves to a
     * type in this same package.
     */
    private final Provider<ChatServiceDataSource> chatServiceDataSourceProvider;
    private final Provider<Dispatcher> dispatcherProvider;
    private final Provider<ChatChannelMapper> chatChannelMapperProvider;
    /**
     * Supplies the CacheStore<String> passed as the final constructor argument.
     */
    private final Provider<CacheStore<String>> cacheStoreProvider;

    public ChatViewModelFactory(Provider<ChannelListMapper> channelListMapperProvider, Provider<ChannelDetailsMapper> channelDetailsMapperProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<ChatRepository> remoteChatRepositoryProvider, Provider<MessageProviderContract> messageProviderContractProvider, Provider<ChatServiceDataSource> chatServiceDataSourceProvider, Provider<Dispatcher> dispatcherProvider, Provider<ChatChannelMapper> chatChannelMapperProvider, Provider<CacheStore<String>> cacheStoreProvider) {
        this.channelListMapperProvider = channelListMapperProvider;
        this.channelDetailsMapperProvider = channelDetailsMapperProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.remoteChatRepositoryProvider = remoteChatRepositoryProvider;
        this.messageProviderContractProvider = messageProviderContractProvider;
        this.chatServiceDataSourceProvider = chatServiceDataSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.chatChannelMapperProvider = chatChannelMapperProvider;
        this.cacheStoreProvider = cacheStoreProvider;
    }

    @Override
    public com.sylebex.data.chat.ChatRepository get() {
        // The provider calls run left to right, so any side effects of resolving a dependency
        // happen in this order; each call builds a new chat repository through newInstance.
        return newInstance(this.channelListMapperProvider.get(), this.channelDetailsMapperProvider.get(), this.chatRepositoryProvider.get(), this.remoteChatRepositoryProvider.get(), this.messageProviderContractProvider.get(), this.chatServiceDataSourceProvider.get(), this.dispatcherProvider.get(), this.chatChannelMapperProvider.get(), this.cacheStoreProvider.get());
    }

    public static ChatViewModelFactory create(Provider<ChannelListMapper> channelListMapperProvider, Provider<ChannelDetailsMapper> channelDetailsMapperProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<ChatRepository> remoteChatRepositoryProvider, Provider<MessageProviderContract> messageProviderContractProvider, Provider<ChatServiceDataSource> chatServiceDataSourceProvider, Provider<Dispatcher> dispatcherProvider, Provider<ChatChannelMapper> chatChannelMapperProvider, Provider<CacheStore<String>> cacheStoreProvider) {
        return new ChatViewModelFactory(channelListMapperProvider, channelDetailsMapperProvider, chatRepositoryProvider, remoteChatRepositoryProvider, messageProviderContractProvider, chatServiceDataSourceProvider, dispatcherProvider, chatChannelMapperProvider, cacheStoreProvider);
    }

    /**
     * The positional order here must match the chat ChatRepository constructor exactly, including
     * the two ChatRepository slots.
     */
    public static com.sylebex.data.chat.ChatRepository newInstance(ChannelListMapper channelListMapper, ChannelDetailsMapper channelDetailsMapper, ChatRepository chatRepository, ChatRepository remoteChatRepository, MessageProviderContract messageProviderContract, ChatServiceDataSource chatServiceDataSource, Dispatcher dispatcher, ChatChannelMapper chatChannelMapper, CacheStore<String> cacheStore) {
        return new com.sylebex.data.chat.ChatRepository(channelListMapper, channelDetailsMapper, chatRepository, remoteChatRepository, messageProviderContract, chatServiceDataSource, dispatcher, chatChannelMapper, cacheStore);
    }
}
