package com.sylebex.data.chat.pubnub.mapper;

import com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatter;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a MessageActionMapper around an AndroidUuidFormatter. Nothing is stored here, so each
 * get() or b() call returns a new mapper.
 */
public final class ChannelInfoMapperFactory implements d_2 {
  private final a_2<AndroidUuidFormatter> providerProvider;

  @Override
  public Object b() {
    return get();
  }

  public ChannelInfoMapperFactory(a_2<AndroidUuidFormatter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public MessageActionMapper get() {
    return newInstance(providerProvider.b());
  }

  public static ChannelInfoMapperFactory create(a_2<AndroidUuidFormatter> providerProvider) {
    return new ChannelInfoMapperFactory(providerProvider);
  }

  public static MessageActionMapper newInstance(AndroidUuidFormatter publisherIdFormatter) {
    return new MessageActionMapper(publisherIdFormatter);
  }

}
