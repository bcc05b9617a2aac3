/*
 * Supplies DefaultNotificationEvents objects for injection; every get or newInstance call
 * constructs a new one, while create keeps handing out the same factory.
 */
package com.sylebex.application.analytics.events.notification;

import com.sylebex.application.analytics.notification.DefaultNotificationEvents;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public DefaultNotificationEvents get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static DefaultNotificationEvents newInstance() {
    return new DefaultNotificationEvents();
  }

  /**
   * Lazy: the JVM creates INSTANCE when create first reads it.
   */
  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
