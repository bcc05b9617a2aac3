/*
 * Supplies RxMainThreadInitializer objects with no dependencies. create returns a single shared
 * factory from a holder class initialized on first use, and get builds a fresh initializer through
 * newInstance on each call.
 */
package com.sylebex.application.injection.factories;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<RxMainThreadInitializer> {
  @Override
  public RxMainThreadInitializer get() {
    return newInstance();
  }

  public static SettingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxMainThreadInitializer newInstance() {
    return new RxMainThreadInitializer();
  }

  private static final class InstanceHolder {
    private static final SettingsFactory INSTANCE = new SettingsFactory();
  }
}
