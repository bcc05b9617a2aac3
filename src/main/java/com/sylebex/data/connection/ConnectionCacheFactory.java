package com.sylebex.data.connection;

import dagger.a.d_2;
import dagger.a.j;

/**
 * Returns twitterConfig() from the module, run through j.b. The module is queried again on every
 * get().
 */
public final class ConnectionCacheFactory implements d_2 {
  private final ConnectionConfigProvider module;

  @Override
  public Object b() {
    return get();
  }

  public ConnectionCacheFactory(ConnectionConfigProvider module) {
    this.module = module;
  }

  public ConnectionConfig get() {
    return newInstance(module);
  }

  public static ConnectionCacheFactory create(ConnectionConfigProvider module) {
    return new ConnectionCacheFactory(module);
  }

  public static ConnectionConfig newInstance(ConnectionConfigProvider instance) {
    return j.b(instance.twitterConfig());
  }

}
