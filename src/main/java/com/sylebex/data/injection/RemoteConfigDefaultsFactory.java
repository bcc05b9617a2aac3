package com.sylebex.data.injection;

import com.sylebex.data.di2.ConferenceConfig;

import dagger.internal.Factory;

import java.util.Map;
import dagger.internal.Preconditions;

/**
 * Supplies the remote config defaults, the conference's values over the fallback ones. Each get()
 * builds a new map from the module.
 */
public final class RemoteConfigDefaultsFactory implements Factory<Map<String, Object>> {
  private final ConferenceConfig module;

  public RemoteConfigDefaultsFactory(ConferenceConfig module) {
    this.module = module;
  }

  @Override
  public Map<String, Object> get() {
    return provideConfigValues(module);
  }

  public static RemoteConfigDefaultsFactory create(ConferenceConfig module) {
    return new RemoteConfigDefaultsFactory(module);
  }

  public static Map<String, Object> provideConfigValues(ConferenceConfig instance) {
    return Preconditions.checkNotNullFromProvides(instance.getConfigValues());
  }
}
