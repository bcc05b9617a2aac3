/*
 * Lets the injector obtain ActionHistoryMapper instances from a stored AndroidUuidFormatter
 * provider. create() wraps the provider, and get() asks it for a formatter and hands that to
 * newInstance, which calls the mapper constructor.
 */
package com.sylebex.data.chat.pubnub.mapper;

import com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an ActionHistoryMapper around an AndroidUuidFormatter. Each get() call creates a
 * new mapper, since nothing is stored here.
 */
public final class ActionHistoryMapperFactory implements Factory<ActionHistoryMapper> {
  private final Provider<AndroidUuidFormatter> providerProvider;

  public ActionHistoryMapperFactory(Provider<AndroidUuidFormatter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public ActionHistoryMapper get() {
    // The provider is asked afresh on every call, so it alone decides whether two mappers share
    // one formatter.
    return newInstance(providerProvider.get());
  }

  public static ActionHistoryMapperFactory create(Provider<AndroidUuidFormatter> providerProvider) {
    return new ActionHistoryMapperFactory(providerProvider);
  }

  public static ActionHistoryMapper newInstance(AndroidUuidFormatter publisherIdFormatter) {
    return new ActionHistoryMapper(publisherIdFormatter);
  }

}
