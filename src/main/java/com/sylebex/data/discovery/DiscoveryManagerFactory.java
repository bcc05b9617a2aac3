/*
 * Builds DiscoveryRepository from two DiscoverySections and a DataSourceFactory that pairs
 * RemoteDiscoverySource with DiscoveryCache. Each provide call resolves the three providers and
 * forwards the results to newInstance. newInstance calls the repository constructor in the same
 * positional order. The two section providers share one type, so only their position tells them
 * apart.
 */
package com.sylebex.data.discovery;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.discovery.sections.DiscoverySections;
import com.sylebex.data.discovery.store.DiscoveryCache;
import com.sylebex.data.discovery.store.RemoteDiscoverySource;

import dagger.internal.Factory;

public final class DiscoveryManagerFactory implements Factory {
  /**
   * Its value is passed first to the repository; because it and remoteSourceProvider have the same
   * type, swapping them in create or the constructor would still compile but hand the repository
   * its two section sources in reverse.
   */
  private final javax.inject.Provider<DiscoverySections> localSourceProvider;

  private final javax.inject.Provider<DiscoverySections> remoteSourceProvider;

  private final javax.inject.Provider<DataSourceFactory<RemoteDiscoverySource, DiscoveryCache>>
      repositoryProvider;

  public DiscoveryManagerFactory(
      javax.inject.Provider<DiscoverySections> localSourceProvider,
      javax.inject.Provider<DiscoverySections> remoteSourceProvider,
      javax.inject.Provider<DataSourceFactory<RemoteDiscoverySource, DiscoveryCache>> repositoryProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DiscoveryRepository provide() {
    return newInstance(
        localSourceProvider.get(), remoteSourceProvider.get(), repositoryProvider.get());
  }

  public static DiscoveryManagerFactory create(
      javax.inject.Provider<DiscoverySections> localSourceProvider,
      javax.inject.Provider<DiscoverySections> remoteSourceProvider,
      javax.inject.Provider<DataSourceFactory<RemoteDiscoverySource, DiscoveryCache>> repositoryProvider) {
    return new DiscoveryManagerFactory(localSourceProvider, remoteSourceProvider, repositoryProvider);
  }

  public static DiscoveryRepository newInstance(
      DiscoverySections localSource,
      DiscoverySections remoteSource,
      DataSourceFactory<RemoteDiscoverySource, DiscoveryCache> repository) {
    return new DiscoveryRepository(localSource, remoteSource, repository);
  }
}
