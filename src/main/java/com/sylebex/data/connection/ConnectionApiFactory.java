package com.sylebex.data.connection;

import com.sylebex.data.connection.network.ConnectionApi;

import dagger.a.d_2;
import dagger.a.j;

import javax.a.a_2;

import retrofit2.r;

public final class ConnectionApiFactory implements d_2 {
  /**
   * The module is stored as is, not behind an a_2. Every get() calls createConnectionApi on the
   * same ConnectionConfigProvider, with the r requested again.
   */
  private final ConnectionConfigProvider module;

  private final a_2<r> retrofitProvider;

  @Override
  public Object b() {
    return get();
  }

  public ConnectionApiFactory(ConnectionConfigProvider module, a_2<r> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public ConnectionApi get() {
    return newInstance(module, retrofitProvider.b());
  }

  public static ConnectionApiFactory create(ConnectionConfigProvider module, a_2<r> retrofitProvider) {
    return new ConnectionApiFactory(module, retrofitProvider);
  }

  public static ConnectionApi newInstance(ConnectionConfigProvider instance, r retrofit) {
    return j.b(instance.createConnectionApi(retrofit));
  }

}
