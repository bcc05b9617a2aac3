/*
 * A Dagger factory that creates a CheckInNavigatorImpl from an Activity and a
 * CheckInIntentFactory. It fetches both from their providers on each get() call and builds a new
 * navigator through the static provide().
 */
package com.sylebex.ui.feature.checkin.di;

import android.app.Activity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckinActivityFactory implements Factory<CheckInNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<CheckInIntentFactory> intentFactoryProvider;

  public CheckinActivityFactory(Provider<Activity> activityProvider,
      Provider<CheckInIntentFactory> intentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public CheckInNavigatorImpl get() {
    return provide(activityProvider.get(), intentFactoryProvider.get());
  }

  public static CheckinActivityFactory create(Provider<Activity> activityProvider,
      Provider<CheckInIntentFactory> intentFactoryProvider) {
    return new CheckinActivityFactory(activityProvider, intentFactoryProvider);
  }

  /**
   * This takes the dependencies directly, so it can also be called without a factory instance once
   * the Activity and intent factory exist.
   */
  public static CheckInNavigatorImpl provide(Activity activity,
      CheckInIntentFactory intentFactory) {
    return new CheckInNavigatorImpl(activity, intentFactory);
  }
}
