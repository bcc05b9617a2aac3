package com.sylebex.application.analytics.events.calendar;

import com.sylebex.application.analytics.firebase.calendar.CalendarEventFactoryImpl;
import dagger.internal.Factory;

/**
 * Each get builds a new CalendarEventFactoryImpl; nothing is cached here or shared between
 * callers.
 */
public final class ServiceFactory implements Factory {
  @Override
  public CalendarEventFactoryImpl get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static CalendarEventFactoryImpl newInstance() {
    return new CalendarEventFactoryImpl();
  }

  /**
   * JVM class initialization runs once under a lock, so concurrent create calls see one instance.
   */
  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
