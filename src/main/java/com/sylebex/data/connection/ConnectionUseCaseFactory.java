package com.sylebex.data.connection;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.connection.repository.ConnectionLocalSource;
import com.sylebex.data.connection.repository.ConnectionRemoteSource;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a ConnectionListRepository. The DataSourceFactory type arguments are remote source first
 * and local source second. A provider typed the other way round will not fit.
 */
public final class ConnectionUseCaseFactory implements d_2 {
  private final a_2<DataSourceFactory<ConnectionRemoteSource, ConnectionLocalSource>> providerProvider;

  @Override
  public Object b() {
    return get();
  }

  public ConnectionUseCaseFactory(a_2<DataSourceFactory<ConnectionRemoteSource, ConnectionLocalSource>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public ConnectionListRepository get() {
    return newInstance(providerProvider.b());
  }

  public static ConnectionUseCaseFactory create(a_2<DataSourceFactory<ConnectionRemoteSource, ConnectionLocalSource>> providerProvider) {
    return new ConnectionUseCaseFactory(providerProvider);
  }

  public static ConnectionListRepository newInstance(DataSourceFactory<ConnectionRemoteSource, ConnectionLocalSource> provider) {
    return new ConnectionListRepository(provider);
  }

}
