package com.sylebex.data.chat.pubnub.mapper;

import com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MessageActionMapper around an AndroidUuidFormatter. Nothing is stored here, so each
 * get() call returns a new mapper.
 */
public final class ChannelInfoMapperFactory implements Factory<MessageActionMapper> {
  private final Provider<AndroidUuidFormatter> providerProvider;

  public ChannelInfoMapperFactory(Provider<AndroidUuidFormatter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public MessageActionMapper get() {
    return newInstance(providerProvider.get());
  }

  public static ChannelInfoMapperFactory create(Provider<AndroidUuidFormatter> providerProvider) {
    return new ChannelInfoMapperFactory(providerProvider);
  }

  public static MessageActionMapper newInstance(AndroidUuidFormatter publisherIdFormatter) {
    return new MessageActionMapper(publisherIdFormatter);
  }

}
