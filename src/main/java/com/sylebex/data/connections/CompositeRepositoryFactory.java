/*
 * Builds ConnectionRequestRepository instances by pulling one ConnectionRequestDataSource and one
 * ConnectionRequestDiskSource from their providers and passing both to the repository constructor.
 * create wraps the two providers in a factory. get and provide resolve the providers again on
 * every call. newInstance is the shared construction step, which code already holding both
 * dependencies can call directly.
 */
package com.sylebex.data.connections;

import com.sylebex.data.connections.source.ConnectionRequestDataSource;
import com.sylebex.data.connections.source.ConnectionRequestDiskSource;

import dagger.internal.Factory;

public final class CompositeRepositoryFactory implements Factory {
  private final javax.inject.Provider<ConnectionRequestDataSource> sourceProvider;

  private final javax.inject.Provider<ConnectionRequestDiskSource> cacheProvider;

  public CompositeRepositoryFactory(
      javax.inject.Provider<ConnectionRequestDataSource> sourceProvider,
      javax.inject.Provider<ConnectionRequestDiskSource> cacheProvider) {
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ConnectionRequestRepository provide() {
    return newInstance(sourceProvider.get(), cacheProvider.get());
  }

  public static CompositeRepositoryFactory create(
      javax.inject.Provider<ConnectionRequestDataSource> sourceProvider,
      javax.inject.Provider<ConnectionRequestDiskSource> cacheProvider) {
    return new CompositeRepositoryFactory(sourceProvider, cacheProvider);
  }

  public static ConnectionRequestRepository newInstance(
      ConnectionRequestDataSource source, ConnectionRequestDiskSource cache) {
    return new ConnectionRequestRepository(source, cache);
  }
}
