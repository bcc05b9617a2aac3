/*
 * Builds an UpdateChatChannelsMessagesUseCase from a ChatActionRepository, a MessageRepository, a
 * MessageSender and a UserProviderContract. The four providers are stored at construction and
 * resolved only inside get, in field order, before being passed to newInstance.
 * MessageSenderFactory in this package builds MessageSender from a ChatActionRepository as well.
 * As a result, one use case can reach that repository both directly and through its sender, and
 * whether those are the same object depends on provider scoping.
 */
package com.sylebex.chat.messaging;

import com.sylebex.data.chat.pubnub.action.ChatActionRepository;
import com.sylebex.domain.message.MessageRepository;
import com.sylebex.domain.profile.UserProviderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageHandlerFactory implements Factory<UpdateChatChannelsMessagesUseCase> {
  private final Provider<ChatActionRepository> pubNubSource;

  private final Provider<MessageRepository> messageRepositorySource;

  private final Provider<MessageSender> messageSenderSource;

  private final Provider<UserProviderContract> userProviderSource;

  public MessageHandlerFactory(Provider<ChatActionRepository> pubNubSource,
      Provider<MessageRepository> messageRepositorySource,
      Provider<MessageSender> messageSenderSource,
      Provider<UserProviderContract> userProviderSource) {
    this.pubNubSource = pubNubSource;
    this.messageRepositorySource = messageRepositorySource;
    this.messageSenderSource = messageSenderSource;
    this.userProviderSource = userProviderSource;
  }

  @Override
  public UpdateChatChannelsMessagesUseCase get() {
    // All four providers are resolved on every call, so each call creates a new use case; whether
    // its dependencies are new as well depends on how each provider is scoped.
    return newInstance(pubNubSource.get(), messageRepositorySource.get(), messageSenderSource.get(), userProviderSource.get());
  }

  public static MessageHandlerFactory create(Provider<ChatActionRepository> pubNubSource,
      Provider<MessageRepository> messageRepositorySource,
      Provider<MessageSender> messageSenderSource,
      Provider<UserProviderContract> userProviderSource) {
    return new MessageHandlerFactory(pubNubSource, messageRepositorySource, messageSenderSource, userProviderSource);
  }

  public static UpdateChatChannelsMessagesUseCase newInstance(ChatActionRepository pubNub,
      MessageRepository messageRepository, MessageSender messageSender,
      UserProviderContract userProvider) {
    return new UpdateChatChannelsMessagesUseCase(pubNub, messageRepository, messageSender, userProvider);
  }
}
