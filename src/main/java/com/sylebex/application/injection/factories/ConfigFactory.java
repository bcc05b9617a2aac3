/*
 * Produces NewRelicUserIdListener instances that need no dependencies. create returns one shared
 * factory held in a lazily loaded holder class, while get and newInstance build a new listener on
 * every call.
 */
package com.sylebex.application.injection.factories;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<NewRelicUserIdListener> {
  @Override
  public NewRelicUserIdListener get() {
    return newInstance();
  }

  public static ConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewRelicUserIdListener newInstance() {
    return new NewRelicUserIdListener();
  }

  private static final class InstanceHolder {
    private static final ConfigFactory INSTANCE = new ConfigFactory();
  }
}
