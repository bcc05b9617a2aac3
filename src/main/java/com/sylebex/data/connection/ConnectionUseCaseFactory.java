/*
 * Dagger factory that builds a ConnectionListRepository from a DataSourceFactory pairing the
 * connection remote and local sources. get() pulls one DataSourceFactory and passes it to
 * newInstance, while create() only wraps the provider in a new factory.
 */
package com.sylebex.data.connection;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.connection.repository.ConnectionLocalSource;
import com.sylebex.data.connection.repository.ConnectionRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionUseCaseFactory implements Factory<ConnectionListRepository> {
  private final Provider<DataSourceFactory<ConnectionRemoteSource, ConnectionLocalSource>> providerProvider;

  public ConnectionUseCaseFactory(Provider<DataSourceFactory<ConnectionRemoteSource, ConnectionLocalSource>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public ConnectionListRepository get() {
    return newInstance(providerProvider.get());
  }

  public static ConnectionUseCaseFactory create(Provider<DataSourceFactory<ConnectionRemoteSource, ConnectionLocalSource>> providerProvider) {
    return new ConnectionUseCaseFactory(providerProvider);
  }

  /**
   * The type arguments list the remote source first and the local source second; each call returns
   * a new repository.
   */
  public static ConnectionListRepository newInstance(DataSourceFactory<ConnectionRemoteSource, ConnectionLocalSource> provider) {
    return new ConnectionListRepository(provider);
  }

}
