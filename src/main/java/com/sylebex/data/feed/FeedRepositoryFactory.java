package com.sylebex.data.feed;

import com.sylebex.data.feed.local.DiskDataSource;
import com.sylebex.data.feed.local.NetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ConnectionRepository. localSourceProvider holds the NetworkDataSource and
 * remoteSourceProvider holds the DiskDataSource, so keep that pairing when wiring.
 */
public final class FeedRepositoryFactory implements Factory<ConnectionRepository> {
  private final Provider<NetworkDataSource> localSourceProvider;

  private final Provider<DiskDataSource> remoteSourceProvider;

  public FeedRepositoryFactory(Provider<NetworkDataSource> localSourceProvider,
      Provider<DiskDataSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ConnectionRepository get() {
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static FeedRepositoryFactory create(
      Provider<NetworkDataSource> localSourceProvider,
      Provider<DiskDataSource> remoteSourceProvider) {
    return new FeedRepositoryFactory(localSourceProvider, remoteSourceProvider);
  }

  /**
   * Network source goes first and disk source second, matching the ConnectionRepository
   * constructor.
   */
  public static ConnectionRepository newInstance(NetworkDataSource localSourceProvider,
      DiskDataSource remoteSourceProvider) {
    return new ConnectionRepository(localSourceProvider, remoteSourceProvider);
  }
}
