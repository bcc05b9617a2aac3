/*
 * Supplies DefaultLoginEvents objects for injection; get forwards to newInstance, which makes a
 * new one per call, and create returns one shared factory.
 */
package com.sylebex.application.analytics.events.login;

import com.sylebex.application.analytics.login.DefaultLoginEvents;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public DefaultLoginEvents get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static DefaultLoginEvents newInstance() {
    return new DefaultLoginEvents();
  }

  /**
   * Built once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
