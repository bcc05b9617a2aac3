/*
 * Wraps the injected set of AppInitializer objects in an AppInitializers instance. get reads the
 * set from its provider at call time and passes it unchanged to newInstance, so its contents and
 * iteration order are whatever the provider supplies.
 */
package com.sylebex.application.injection.factories;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class ChannelSetFactory implements Factory<AppInitializers> {
  private final Provider<Set<AppInitializer>> channelsSource;

  public ChannelSetFactory(Provider<Set<AppInitializer>> channelsSource) {
    this.channelsSource = channelsSource;
  }

  @Override
  public AppInitializers get() {
    return newInstance(channelsSource.get());
  }

  public static ChannelSetFactory create(Provider<Set<AppInitializer>> channelsSource) {
    return new ChannelSetFactory(channelsSource);
  }

  public static AppInitializers newInstance(Set<AppInitializer> channels) {
    return new AppInitializers(channels);
  }
}
