/*
 * Supplies DefaultNavigationEvents objects for injection: create returns the one factory held in
 * InstanceHolder, and each get builds a new DefaultNavigationEvents through newInstance.
 */
package com.sylebex.application.analytics.events.navigation;

import com.sylebex.application.analytics.navigation.DefaultNavigationEvents;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public DefaultNavigationEvents get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  /**
   * Usable directly, without a factory, since it takes no dependencies.
   */
  public static DefaultNavigationEvents newInstance() {
    return new DefaultNavigationEvents();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
