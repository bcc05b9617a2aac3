/*
 * Supplies DefaultQrEvents objects for injection: get calls newInstance, which constructs one per
 * call, and create returns the factory held in InstanceHolder.
 */
package com.sylebex.application.analytics.events.qr;

import com.sylebex.application.analytics.qr.DefaultQrEvents;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public DefaultQrEvents get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  /**
   * Takes no arguments, so it needs no providers.
   */
  public static DefaultQrEvents newInstance() {
    return new DefaultQrEvents();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
