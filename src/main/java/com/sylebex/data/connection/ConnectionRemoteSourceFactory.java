package com.sylebex.data.connection;

import dagger.a.d_2;
import dagger.a.j;

/**
 * Returns phonebookConfig() from the module, run through j.b. It differs from the sibling
 * ConnectionConfig factories only in that method.
 */
public final class ConnectionRemoteSourceFactory implements d_2 {
  private final ConnectionConfigProvider module;

  @Override
  public Object b() {
    return get();
  }

  public ConnectionRemoteSourceFactory(ConnectionConfigProvider module) {
    this.module = module;
  }

  public ConnectionConfig get() {
    return newInstance(module);
  }

  public static ConnectionRemoteSourceFactory create(ConnectionConfigProvider module) {
    return new ConnectionRemoteSourceFactory(module);
  }

  public static ConnectionConfig newInstance(ConnectionConfigProvider instance) {
    return j.b(instance.phonebookConfig());
  }
}
