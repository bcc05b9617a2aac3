/*
 * Supplies StaticDrawerSource objects, which need no dependencies, so create returns one shared
 * factory instead of building a new one each time.
 */
package com.sylebex.data.drawer.source;

import dagger.internal.Factory;

public final class NavigationDrawerStoreFactory implements Factory {
  @Override
  public Object get() {
    return provide();
  }

  public StaticDrawerSource provide() {
    return newInstance();
  }

  public static NavigationDrawerStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StaticDrawerSource newInstance() {
    return new StaticDrawerSource();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, which the JVM does exactly once
   * even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final NavigationDrawerStoreFactory INSTANCE = new NavigationDrawerStoreFactory();
  }
}
