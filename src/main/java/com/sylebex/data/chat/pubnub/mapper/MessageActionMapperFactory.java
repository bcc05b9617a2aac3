/*
 * Lets the injector obtain MessageActionMapper instances from a stored AndroidUuidFormatter
 * provider. create() wraps the provider, and get() pulls a formatter from it and passes that to
 * newInstance, the one place that calls the mapper constructor.
 */
package com.sylebex.data.chat.pubnub.mapper;

import com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MessageActionMapper around an AndroidUuidFormatter. Nothing is stored here, so each
 * get() call returns a new mapper.
 */
public final class MessageActionMapperFactory implements Factory<MessageActionMapper> {
  private final Provider<AndroidUuidFormatter> providerProvider;

  public MessageActionMapperFactory(Provider<AndroidUuidFormatter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public MessageActionMapper get() {
    return newInstance(providerProvider.get());
  }

  public static MessageActionMapperFactory create(Provider<AndroidUuidFormatter> providerProvider) {
    return new MessageActionMapperFactory(providerProvider);
  }

  /**
   * Static, so code that already holds a formatter can build a mapper directly without going
   * through a provider.
   */
  public static MessageActionMapper newInstance(AndroidUuidFormatter publisherIdFormatter) {
    return new MessageActionMapper(publisherIdFormatter);
  }

}
