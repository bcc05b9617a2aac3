/*
 * Supplies the ConnectionConfig that the stored ConnectionConfigProvider returns from
 * getFacebookConfig, so the injector can bind it.
 */
package com.sylebex.data.connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's facebookConfig() result, run through Preconditions.checkNotNullFromProvides. The module is asked again on
 * every get().
 */
public final class FacebookConnectionConfigFactory implements Factory<ConnectionConfig> {
  private final ConnectionConfigProvider module;

  public FacebookConnectionConfigFactory(ConnectionConfigProvider module) {
    this.module = module;
  }

  public ConnectionConfig get() {
    return newInstance(module);
  }

  public static FacebookConnectionConfigFactory create(ConnectionConfigProvider module) {
    return new FacebookConnectionConfigFactory(module);
  }

  public static ConnectionConfig newInstance(ConnectionConfigProvider instance) {
    // checkNotNullFromProvides throws if getFacebookConfig returns null, so get() never yields a
    // null config, and a non-null value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.getFacebookConfig());
  }

}
