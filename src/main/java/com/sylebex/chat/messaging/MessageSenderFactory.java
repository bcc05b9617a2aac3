/*
 * Creates MessageSender objects from a ChatActionRepository and a ChatChannelLoader. get resolves
 * the two providers at call time, repository first, and newInstance passes them to the
 * MessageSender constructor. The resulting sender is the type that MessageHandlerFactory takes as
 * its third dependency.
 */
package com.sylebex.chat.messaging;

import com.sylebex.data.chat.pubnub.action.ChatActionRepository;
import com.sylebex.features.chat.channels2.ChatChannelLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSenderFactory implements Factory<MessageSender> {
  private final Provider<ChatActionRepository> pubNubSource;

  private final Provider<ChatChannelLoader> featureSource;

  public MessageSenderFactory(Provider<ChatActionRepository> pubNubSource,
      Provider<ChatChannelLoader> featureSource) {
    this.pubNubSource = pubNubSource;
    this.featureSource = featureSource;
  }

  @Override
  public MessageSender get() {
    // A new sender is built on each call, so any sharing comes from provider scoping.
    return newInstance(pubNubSource.get(), featureSource.get());
  }

  public static MessageSenderFactory create(Provider<ChatActionRepository> pubNubSource,
      Provider<ChatChannelLoader> featureSource) {
    return new MessageSenderFactory(pubNubSource, featureSource);
  }

  public static MessageSender newInstance(ChatActionRepository pubNub, ChatChannelLoader feature) {
    return new MessageSender(pubNub, feature);
  }
}
