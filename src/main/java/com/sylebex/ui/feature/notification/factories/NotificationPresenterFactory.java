/*
 * A Dagger Factory that creates a new ActivityNotificationNavigator from an Activity and a
 * NotificationIntentFactory on every get() call. get() forwards to provideNotificationPresenter,
 * which fetches the Activity and then the intent factory from their providers and hands both to
 * newInstance. The providers are fixed at construction, and create is a static shortcut for the
 * constructor.
 */
package com.sylebex.ui.feature.notification.factories;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationPresenterFactory implements Factory<ActivityNotificationNavigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<NotificationIntentFactory> presenterProvider;

  public NotificationPresenterFactory(Provider<Activity> activityProvider,
      Provider<NotificationIntentFactory> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityNotificationNavigator get() {
    return provideNotificationPresenter();
  }

  public ActivityNotificationNavigator provideNotificationPresenter() {
    return newInstance(activityProvider.get(), presenterProvider.get());
  }

  public static NotificationPresenterFactory create(Provider<Activity> activityProvider,
      Provider<NotificationIntentFactory> presenterProvider) {
    return new NotificationPresenterFactory(activityProvider, presenterProvider);
  }

  /**
   * Usable without a factory when both objects are already at hand.
   */
  public static ActivityNotificationNavigator newInstance(Activity activity,
      NotificationIntentFactory presenter) {
    return new ActivityNotificationNavigator(activity, presenter);
  }
}
