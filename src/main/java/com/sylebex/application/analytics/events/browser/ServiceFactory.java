package com.sylebex.application.analytics.events.browser;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public DefaultBrowserEventFactory get() {
    return newInstance();
  }

  /**
   * Always the same instance; the holder class defers building it until the first create call.
   */
  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static DefaultBrowserEventFactory newInstance() {
    return new DefaultBrowserEventFactory();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
