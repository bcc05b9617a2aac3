package com.sylebex.data.connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns phonebookConfig() from the module, run through Preconditions.checkNotNullFromProvides. It differs from the sibling
 * ConnectionConfig factories only in that method.
 */
public final class PhonebookConnectionConfigFactory implements Factory<ConnectionConfig> {
  private final ConnectionConfigProvider module;

  public PhonebookConnectionConfigFactory(ConnectionConfigProvider module) {
    this.module = module;
  }

  public ConnectionConfig get() {
    return newInstance(module);
  }

  public static PhonebookConnectionConfigFactory create(ConnectionConfigProvider module) {
    return new PhonebookConnectionConfigFactory(module);
  }

  public static ConnectionConfig newInstance(ConnectionConfigProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPhonebookConfig());
  }
}
