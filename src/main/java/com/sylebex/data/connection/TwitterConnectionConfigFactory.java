package com.sylebex.data.connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns twitterConfig() from the module, run through j.b. The module is queried again on every
 * get().
 */
public final class ConnectionCacheFactory implements Factory<ConnectionConfig> {
  private final ConnectionConfigProvider module;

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
    return Preconditions.checkNotNullFromProvides(instance.getTwitterConfig());
  }

}
