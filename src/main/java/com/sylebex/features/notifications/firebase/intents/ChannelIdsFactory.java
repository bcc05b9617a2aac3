/*
 * Provides a PendingIntentFactory over string lists by asking IntentFactoryProvider for its
 * groupIntentFactory. The source is held directly, not behind a Provider, so every get reuses the
 * same source object. Only the returned factory varies, with whatever groupIntentFactory hands
 * back.
 */
package com.sylebex.features.notifications.firebase.intents;

import com.sylebex.features.notifications.PendingIntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChannelIdsFactory implements Factory {
  private final IntentFactoryProvider channelSource;

  @Override
  public Object get() {
    return getChannelIds();
  }

  public ChannelIdsFactory(IntentFactoryProvider channelSource) {
    this.channelSource = channelSource;
  }

  public PendingIntentFactory<List<String>> getChannelIds() {
    return provideChannelIds(channelSource);
  }

  public static ChannelIdsFactory create(IntentFactoryProvider channelSource) {
    return new ChannelIdsFactory(channelSource);
  }

  public static PendingIntentFactory<List<String>> provideChannelIds(
      IntentFactoryProvider channelSource) {
    // A null group factory causes a NullPointerException from Preconditions.
    return Preconditions.checkNotNullFromProvides(channelSource.groupIntentFactory());
  }
}
