/*
 * Supplies DefaultScheduleEvents objects for injection; create hands out one shared factory, and
 * each get goes through newInstance to build a new one.
 */
package com.sylebex.application.analytics.events.schedule;

import com.sylebex.application.analytics.schedule.DefaultScheduleEvents;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public DefaultScheduleEvents get() {
    return newInstance();
  }

  /**
   * Sharing works because the factory has no fields.
   */
  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static DefaultScheduleEvents newInstance() {
    return new DefaultScheduleEvents();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
