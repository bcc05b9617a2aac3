/*
 * Supplies DefaultPolicyEngagementEvents objects for injection; create returns a single lazily
 * built factory, and get delegates to newInstance for a new object.
 */
package com.sylebex.application.analytics.events.policy;

import com.sylebex.application.analytics.policy.DefaultPolicyEngagementEvents;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  /**
   * No caching, so each call receives its own object.
   */
  @Override
  public DefaultPolicyEngagementEvents get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static DefaultPolicyEngagementEvents newInstance() {
    return new DefaultPolicyEngagementEvents();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
