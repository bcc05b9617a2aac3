/*
 * Dagger factory that builds a MessageItemMapper around a UuidFormatter: get() pulls the formatter
 * from the held Provider and hands it to newInstance, which calls the constructor.
 */
package com.sylebex.data.chat.pubnub.mapper;

import com.sylebex.data.chat.pubnub.uuid.UuidFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageMapperFactory implements Factory<MessageItemMapper> {
  private final Provider<UuidFormatter> providerProvider;

  public ChatMessageMapperFactory(Provider<UuidFormatter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public MessageItemMapper get() {
    // A formatter is requested on each call, and each call returns a new mapper.
    return newInstance(providerProvider.get());
  }

  public static ChatMessageMapperFactory create(Provider<UuidFormatter> providerProvider) {
    return new ChatMessageMapperFactory(providerProvider);
  }

  public static MessageItemMapper newInstance(UuidFormatter uuidFormatter) {
    return new MessageItemMapper(uuidFormatter);
  }

}
