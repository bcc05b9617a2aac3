package com.sylebex.data.chat.pubnub.mapper;

import com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatter;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds an ActionHistoryMapper around an AndroidUuidFormatter. Each get() or b() call creates a
 * new mapper, since nothing is stored here.
 */
public final class ChatUserMapperFactory implements d_2 {
  private final a_2<AndroidUuidFormatter> providerProvider;

  @Override
  public Object b() {
    return get();
  }

  public ChatUserMapperFactory(a_2<AndroidUuidFormatter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public ActionHistoryMapper get() {
    return newInstance(providerProvider.b());
  }

  public static ChatUserMapperFactory create(a_2<AndroidUuidFormatter> providerProvider) {
    return new ChatUserMapperFactory(providerProvider);
  }

  public static ActionHistoryMapper newInstance(AndroidUuidFormatter publisherIdFormatter) {
    return new ActionHistoryMapper(publisherIdFormatter);
  }

}
