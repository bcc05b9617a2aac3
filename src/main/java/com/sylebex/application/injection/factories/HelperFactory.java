/*
 * Provides TwitterInitializer objects without dependencies. create returns one shared factory kept
 * in a holder class, and each get call builds a new initializer via newInstance.
 */
package com.sylebex.application.injection.factories;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<TwitterInitializer> {
  @Override
  public TwitterInitializer get() {
    return newInstance();
  }

  public static HelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwitterInitializer newInstance() {
    return new TwitterInitializer();
  }

  private static final class InstanceHolder {
    private static final HelperFactory INSTANCE = new HelperFactory();
  }
}
