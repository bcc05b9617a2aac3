package com.sylebex.data.connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's facebookConfig() result, run through j.b. The module is asked again on
 * every get().
 */
public final class ConnectionLocalSourceFactory implements Factory<ConnectionConfig> {
  private final ConnectionConfigProvider module;

  public ConnectionLocalSourceFactory(ConnectionConfigProvider module) {
    this.module = module;
  }

  public ConnectionConfig get() {
    return newInstance(module);
  }

  public static ConnectionLocalSourceFactory create(ConnectionConfigProvider module) {
    return new ConnectionLocalSourceFactory(module);
  }

  public static ConnectionConfig newInstance(ConnectionConfigProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFacebookConfig());
  }

}
