package com.sylebex.di.factory;

import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the RemoteConfigController that RemoteConfigModule builds around a remote config
 * instance.
 */
public final class ConfigFactory implements Factory<RemoteConfigController> {
  private final RemoteConfigModule module;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  public ConfigFactory(RemoteConfigModule module,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigController get() {
    // The remote config is taken from its provider on each get() and is not held here.
    return provideConfig(module, remoteConfigProvider.get());
  }

  public static ConfigFactory create(RemoteConfigModule module,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    // Only the providers are stored, so nothing is built until get() is called.
    return new ConfigFactory(module, remoteConfigProvider);
  }

  public static RemoteConfigController provideConfig(RemoteConfigModule instance,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(remoteConfig));
  }
}
