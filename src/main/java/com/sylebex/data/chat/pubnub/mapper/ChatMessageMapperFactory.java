package com.sylebex.data.chat.pubnub.mapper;

import com.sylebex.data.chat.pubnub.uuid.UuidFormatter;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a MessageItemMapper from the general UuidFormatter type, not AndroidUuidFormatter. Each
 * get() call creates a new mapper.
 */
public final class ChatMessageMapperFactory implements d_2 {
  private final a_2<UuidFormatter> providerProvider;

  @Override
  public Object b() {
    return get();
  }

  public ChatMessageMapperFactory(a_2<UuidFormatter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public MessageItemMapper get() {
    return newInstance(providerProvider.b());
  }

  public static ChatMessageMapperFactory create(a_2<UuidFormatter> providerProvider) {
    return new ChatMessageMapperFactory(providerProvider);
  }

  public static MessageItemMapper newInstance(UuidFormatter uuidFormatter) {
    return new MessageItemMapper(uuidFormatter);
  }

}
