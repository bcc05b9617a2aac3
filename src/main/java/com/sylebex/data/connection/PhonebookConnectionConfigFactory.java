package com.sylebex.data.connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns phonebookConfig() from the module, run through j.b. It differs from the sibling
 * ConnectionConfig factories only in that method.
 */
public final class ConnectionRemoteSourceFactory implements Factory<ConnectionConfig> {
  private final ConnectionConfigProvider module;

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
    return Preconditions.checkNotNullFromProvides(instance.getPhonebookConfig());
  }
}
