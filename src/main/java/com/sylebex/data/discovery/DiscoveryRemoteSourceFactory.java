/*
 * Supplies DiscoverySections by calling DiscoveryModule.provideRemoteTabFactory with a
 * RemoteConfigController. The module is fixed at construction. The controller comes from its
 * provider on each provide call, so every new DiscoverySections is built from whatever controller
 * the provider returns then.
 */
package com.sylebex.data.discovery;

import com.sylebex.data.discovery.sections.DiscoverySections;
import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryRemoteSourceFactory implements Factory {
  private final DiscoveryModule module;

  private final javax.inject.Provider<RemoteConfigController> domainProvider;

  public DiscoveryRemoteSourceFactory(
      DiscoveryModule module, javax.inject.Provider<RemoteConfigController> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DiscoverySections provide() {
    return provideRemoteSource(module, domainProvider.get());
  }

  public static DiscoveryRemoteSourceFactory create(
      DiscoveryModule module, javax.inject.Provider<RemoteConfigController> domainProvider) {
    return new DiscoveryRemoteSourceFactory(module, domainProvider);
  }

  public static DiscoverySections provideRemoteSource(
      DiscoveryModule instance, RemoteConfigController remoteConfigController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null DiscoverySections.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteTabFactory(remoteConfigController));
  }
}
