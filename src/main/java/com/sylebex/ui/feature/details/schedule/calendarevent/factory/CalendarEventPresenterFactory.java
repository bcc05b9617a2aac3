/*
 * Dagger factory for CalendarEventNavigatorImpl: get() resolves the Activity provider, then the
 * CalendarEventIntentFactory provider, and passes both to the constructor in that order. Every
 * get() call builds a new navigator from freshly resolved values, and create() only wraps the two
 * providers without resolving them.
 */
package com.sylebex.ui.feature.details.schedule.calendarevent.factory;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarEventPresenterFactory implements Factory<CalendarEventNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<CalendarEventIntentFactory> calendarEventIntentFactoryProvider;

  public CalendarEventPresenterFactory(Provider<Activity> activityProvider,
      Provider<CalendarEventIntentFactory> calendarEventIntentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.calendarEventIntentFactoryProvider = calendarEventIntentFactoryProvider;
  }

  @Override
  public CalendarEventNavigatorImpl get() {
    return newInstance(activityProvider.get(), calendarEventIntentFactoryProvider.get());
  }

  public static CalendarEventPresenterFactory create(Provider<Activity> activityProvider,
      Provider<CalendarEventIntentFactory> calendarEventIntentFactoryProvider) {
    return new CalendarEventPresenterFactory(activityProvider, calendarEventIntentFactoryProvider);
  }

  /**
   * Lets callers that already hold both objects build the navigator without providers.
   */
  public static CalendarEventNavigatorImpl newInstance(Activity activity,
      CalendarEventIntentFactory calendarEventIntentFactory) {
    return new CalendarEventNavigatorImpl(activity, calendarEventIntentFactory);
  }
}
