/*
 * Supplies SocialNetworkEventsImpl objects for injection: get delegates to newInstance for a new
 * object per call, and create returns one shared factory.
 */
package com.sylebex.application.analytics.events.social;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public SocialNetworkEventsImpl get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static SocialNetworkEventsImpl newInstance() {
    return new SocialNetworkEventsImpl();
  }

  /**
   * Built on the first create call.
   */
  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
