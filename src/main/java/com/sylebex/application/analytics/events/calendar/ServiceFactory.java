package com.sylebex.application.analytics.events.calendar;

import dagger.internal.Factory;

/**
 * Each get builds a new DefaultCalendarEventFactory; nothing is cached here or shared between
 * callers.
 */
public final class ServiceFactory implements Factory {
  @Override
  public DefaultCalendarEventFactory get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static DefaultCalendarEventFactory newInstance() {
    return new DefaultCalendarEventFactory();
  }

  /**
   * JVM class initialization runs once under a lock, so concurrent create calls see one instance.
   */
  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
