package com.sylebex.data.connection;

import dagger.a.d_2;
import dagger.a.j;

/**
 * Returns the module's facebookConfig() result, run through j.b. The module is asked again on
 * every get().
 */
public final class ConnectionLocalSourceFactory implements d_2 {
  private final ConnectionConfigProvider module;

  @Override
  public Object b() {
    return get();
  }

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
    return j.b(instance.facebookConfig());
  }

}
