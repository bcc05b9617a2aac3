/*
 * Builds the RemoteConfigController for injection: get() takes a FirebaseRemoteConfig from its
 * provider, hands it to RemoteConfigModule.provideConfigRepository and returns that result after a
 * null check.
 */
package com.sylebex.di.factory;

import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<RemoteConfigController> {
  private final RemoteConfigModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ConfigFactory(RemoteConfigModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigController get() {
    // The FirebaseRemoteConfig provider is consulted on every call, because this factory keeps no
    // controller between calls.
    return provideConfig(module, remoteConfigProvider.get());
  }

  public static ConfigFactory create(RemoteConfigModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ConfigFactory(module, remoteConfigProvider);
  }

  public static RemoteConfigController provideConfig(RemoteConfigModule instance,
      FirebaseRemoteConfig remoteConfig) {
    // If provideConfigRepository returns null, checkNotNullFromProvides throws
    // NullPointerException, so callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(remoteConfig));
  }
}
