/*
 * Supplies BrowserEventFactoryImpl objects for injection; each get or newInstance call constructs
 * a fresh one, whereas create always returns the same factory instance.
 */
package com.sylebex.application.analytics.events.browser;

import com.sylebex.application.analytics.firebase.browser.BrowserEventFactoryImpl;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public BrowserEventFactoryImpl get() {
    return newInstance();
  }

  /**
   * The factory has no fields, so one holder-backed instance can serve every caller.
   */
  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static BrowserEventFactoryImpl newInstance() {
    return new BrowserEventFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
