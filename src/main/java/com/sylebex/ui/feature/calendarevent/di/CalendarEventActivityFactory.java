/*
 * A Dagger factory that builds a CalendarEventNavigatorImpl from an Activity and a
 * CalendarEventIntentFactoryContract. get() pulls both from their providers on every call and
 * hands them to the static provide(), so each call makes a new navigator. create() only wraps the
 * two providers.
 */
package com.sylebex.ui.feature.calendarevent.di;

import android.app.Activity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CalendarEventActivityFactory implements Factory<CalendarEventNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<CalendarEventIntentFactoryContract> intentFactoryProvider;

  public CalendarEventActivityFactory(Provider<Activity> activityProvider,
      Provider<CalendarEventIntentFactoryContract> intentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public CalendarEventNavigatorImpl get() {
    return provide(activityProvider.get(), intentFactoryProvider.get());
  }

  public static CalendarEventActivityFactory create(Provider<Activity> activityProvider,
      Provider<CalendarEventIntentFactoryContract> intentFactoryProvider) {
    return new CalendarEventActivityFactory(activityProvider, intentFactoryProvider);
  }

  /**
   * This can be used without a factory instance when both arguments are already at hand.
   */
  public static CalendarEventNavigatorImpl provide(Activity activity,
      CalendarEventIntentFactoryContract intentFactory) {
    return new CalendarEventNavigatorImpl(activity, intentFactory);
  }
}
