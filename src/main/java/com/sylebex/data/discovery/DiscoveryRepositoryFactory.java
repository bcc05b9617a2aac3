/*
 * Creates DiscoveryDataSourceFactory objects from a DiscoveryApi and a RealmConfiguration. provide
 * pulls both from their providers on each call and delegates to newInstance. The result is one
 * object that combines network access with the Realm database configuration.
 */
package com.sylebex.data.discovery;

import com.sylebex.data.discovery.network.DiscoveryApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

public final class DiscoveryRepositoryFactory implements Factory {
  private final javax.inject.Provider<DiscoveryApi> apiProvider;

  private final javax.inject.Provider<RealmConfiguration> realmProvider;

  public DiscoveryRepositoryFactory(
      javax.inject.Provider<DiscoveryApi> apiProvider, javax.inject.Provider<RealmConfiguration> realmProvider) {
    this.apiProvider = apiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DiscoveryDataSourceFactory provide() {
    return newInstance(apiProvider.get(), realmProvider.get());
  }

  public static DiscoveryRepositoryFactory create(
      javax.inject.Provider<DiscoveryApi> apiProvider, javax.inject.Provider<RealmConfiguration> realmProvider) {
    return new DiscoveryRepositoryFactory(apiProvider, realmProvider);
  }

  /**
   * Uses a plain constructor, which in Java never yields null, so unlike the module-backed
   * factories it needs no checkNotNullFromProvides wrap.
   */
  public static DiscoveryDataSourceFactory newInstance(DiscoveryApi api, RealmConfiguration realm) {
    return new DiscoveryDataSourceFactory(api, realm);
  }
}
