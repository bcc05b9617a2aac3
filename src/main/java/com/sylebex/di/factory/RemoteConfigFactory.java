/*
 * Produces the FirebaseRemoteConfig instance by handing a Map<String, Object> from its provider to
 * RemoteConfigModule.provideRemoteConfig; ConfigFactory takes this type as its input, so this
 * factory feeds the RemoteConfigController chain.
 */
package com.sylebex.di.factory;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final RemoteConfigModule module;

  private final Provider<Map<String, Object>> mapProvider;

  public RemoteConfigFactory(RemoteConfigModule module, Provider<Map<String, Object>> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // The map is taken from its provider anew on every call, and no config instance is kept
    // between calls.
    return provideRemoteConfig(module, mapProvider.get());
  }

  public static RemoteConfigFactory create(RemoteConfigModule module,
      Provider<Map<String, Object>> mapProvider) {
    return new RemoteConfigFactory(module, mapProvider);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(RemoteConfigModule instance,
      Map<String, Object> map) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(map));
  }
}
