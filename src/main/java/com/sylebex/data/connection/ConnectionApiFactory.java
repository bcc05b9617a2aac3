package com.sylebex.data.connection;

import com.sylebex.data.connection.network.ConnectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConnectionApiFactory implements Factory<ConnectionApi> {
  /**
   * The module is stored as is, not behind a Provider. Every get() calls createConnectionApi on the
   * same ConnectionConfigProvider, with the Retrofit requested again.
   */
  private final ConnectionConfigProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ConnectionApiFactory(ConnectionConfigProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public ConnectionApi get() {
    return newInstance(module, retrofitProvider.get());
  }

  public static ConnectionApiFactory create(ConnectionConfigProvider module, Provider<Retrofit> retrofitProvider) {
    return new ConnectionApiFactory(module, retrofitProvider);
  }

  public static ConnectionApi newInstance(ConnectionConfigProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createConnectionApi(retrofit));
  }

}
