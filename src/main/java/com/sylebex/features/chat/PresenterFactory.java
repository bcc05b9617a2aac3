/*
 * Supplies a new ChatClient built from six dependencies: a message repository, a user provider
 * contract, a chat block repository, a message queue repository, a pending file cache and a chat
 * analytics view. Each get resolves all six providers and constructs a fresh client, so this class
 * keeps no instance between calls. The PendingFileCache it takes is the same type that
 * ApiBinderFactory produces.
 */
package com.sylebex.features.chat;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.data.chatblock.ChatBlockRepository;
import com.sylebex.data.messagequeue.MessageQueueRepository;
import com.sylebex.domain.message.MessageRepository;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.features.attachment.cache.PendingFileCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<ChatClient> {
  private final Provider<MessageRepository> useCaseProvider;

  private final Provider<UserProviderContract> validatorProvider;

  private final Provider<ChatBlockRepository> chatBlockProvider;

  private final Provider<MessageQueueRepository> repositoryProvider;

  private final Provider<PendingFileCache> mapperProvider;

  private final Provider<ChatAnalyticsView> analyticsProvider;

  /**
   * The constructor only stores the providers and resolves nothing until get, so building this
   * factory does not create any dependency.
   */
  public PresenterFactory(Provider<MessageRepository> useCaseProvider,
      Provider<UserProviderContract> validatorProvider,
      Provider<ChatBlockRepository> chatBlockProvider,
      Provider<MessageQueueRepository> repositoryProvider,
      Provider<PendingFileCache> mapperProvider,
      Provider<ChatAnalyticsView> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.validatorProvider = validatorProvider;
    this.chatBlockProvider = chatBlockProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChatClient get() {
    return presenter();
  }

  public ChatClient presenter() {
    // The six providers are resolved left to right on every call, so any side effects of resolving
    // them happen in this order.
    return providePresenter(useCaseProvider.get(), validatorProvider.get(), chatBlockProvider.get(), repositoryProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static PresenterFactory create(Provider<MessageRepository> useCaseProvider,
      Provider<UserProviderContract> validatorProvider,
      Provider<ChatBlockRepository> chatBlockProvider,
      Provider<MessageQueueRepository> repositoryProvider,
      Provider<PendingFileCache> mapperProvider,
      Provider<ChatAnalyticsView> analyticsProvider) {
    return new PresenterFactory(useCaseProvider, validatorProvider, chatBlockProvider, repositoryProvider, mapperProvider, analyticsProvider);
  }

  /**
   * Static form for callers that already hold all six values; this method itself performs no null
   * check on its arguments.
   */
  public static ChatClient providePresenter(MessageRepository useCase,
      UserProviderContract validator, ChatBlockRepository chatBlock,
      MessageQueueRepository repository, PendingFileCache mapper, ChatAnalyticsView analytics) {
    return new ChatClient(useCase, validator, chatBlock, repository, mapper, analytics);
  }
}
