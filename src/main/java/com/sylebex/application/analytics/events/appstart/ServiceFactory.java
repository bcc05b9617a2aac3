/*
 * Supplies AppStartEventsImpl objects for injection: get delegates to newInstance, which builds a
 * new one per call, while create returns one shared factory.
 */
package com.sylebex.application.analytics.events.appstart;

import com.sylebex.application.analytics.events.app.AppStartEventsImpl;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public AppStartEventsImpl get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static AppStartEventsImpl newInstance() {
    return new AppStartEventsImpl();
  }

  /**
   * First touched inside create, so the JVM builds the shared factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
