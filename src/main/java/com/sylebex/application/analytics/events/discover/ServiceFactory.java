package com.sylebex.application.analytics.events.discover;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public DefaultDiscoverEventFactory get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can build the event factory directly without first obtaining a
   * ServiceFactory.
   */
  public static DefaultDiscoverEventFactory newInstance() {
    return new DefaultDiscoverEventFactory();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
