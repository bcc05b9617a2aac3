/*
 * Supplies DiscoverEventFactoryImpl objects for injection: the shared factory from create
 * produces, via get and newInstance, a new DiscoverEventFactoryImpl on every request.
 */
package com.sylebex.application.analytics.events.discover;

import com.sylebex.application.analytics.firebase.discover.DiscoverEventFactoryImpl;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public DiscoverEventFactoryImpl get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  /**
   * Static, so a caller can build one without holding any factory instance.
   */
  public static DiscoverEventFactoryImpl newInstance() {
    return new DiscoverEventFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
