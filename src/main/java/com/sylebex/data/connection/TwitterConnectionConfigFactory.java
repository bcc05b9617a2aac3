/*
 * Supplies the ConnectionConfig that the held ConnectionConfigProvider returns from
 * getTwitterConfig, so the injector can bind it.
 */
package com.sylebex.data.connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns twitterConfig() from the module, run through Preconditions.checkNotNullFromProvides. The module is queried again on every
 * get().
 */
public final class TwitterConnectionConfigFactory implements Factory<ConnectionConfig> {
  private final ConnectionConfigProvider module;

  public TwitterConnectionConfigFactory(ConnectionConfigProvider module) {
    this.module = module;
  }

  public ConnectionConfig get() {
    return newInstance(module);
  }

  public static TwitterConnectionConfigFactory create(ConnectionConfigProvider module) {
    return new TwitterConnectionConfigFactory(module);
  }

  public static ConnectionConfig newInstance(ConnectionConfigProvider instance) {
    // A null from getTwitterConfig makes checkNotNullFromProvides throw here, so get() never hands
    // a null config to the injector.
    return Preconditions.checkNotNullFromProvides(instance.getTwitterConfig());
  }

}
