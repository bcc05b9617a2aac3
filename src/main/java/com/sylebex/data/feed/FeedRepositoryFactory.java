/*
 * Builds a ConnectionRepository from a NetworkDataSource and a DiskDataSource. get() reads the
 * network provider, then the disk provider, and passes both to newInstance. newInstance calls the
 * repository constructor, so every get() yields a new repository. create() only stores the
 * providers and leaves every lookup until get() runs.
 */
package com.sylebex.data.feed;

import com.sylebex.data.feed.local.DiskDataSource;
import com.sylebex.data.feed.local.NetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ConnectionRepository. networkSourceProvider holds the NetworkDataSource and
 * diskSourceProvider holds the DiskDataSource, so keep that pairing when wiring.
 */
public final class FeedRepositoryFactory implements Factory<ConnectionRepository> {
  private final Provider<NetworkDataSource> networkSourceProvider;

  private final Provider<DiskDataSource> diskSourceProvider;

  public FeedRepositoryFactory(Provider<NetworkDataSource> networkSourceProvider,
      Provider<DiskDataSource> diskSourceProvider) {
    this.networkSourceProvider = networkSourceProvider;
    this.diskSourceProvider = diskSourceProvider;
  }

  @Override
  public ConnectionRepository get() {
    return newInstance(networkSourceProvider.get(), diskSourceProvider.get());
  }

  public static FeedRepositoryFactory create(
      Provider<NetworkDataSource> networkSourceProvider,
      Provider<DiskDataSource> diskSourceProvider) {
    return new FeedRepositoryFactory(networkSourceProvider, diskSourceProvider);
  }

  /**
   * Callers that already hold both sources can build a repository here without providers. The
   * network source must come first to match the constructor.
   */
  public static ConnectionRepository newInstance(NetworkDataSource networkSource,
      DiskDataSource diskSource) {
    return new ConnectionRepository(networkSource, diskSource);
  }
}
