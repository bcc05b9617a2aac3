/*
 * Factory that builds an ActivityLinkOpener from an Activity and a LinkIntentFactory. Both come
 * from providers that are read only inside get(), so each call fetches them afresh and returns a
 * new opener. The static newPresenter performs the same construction when both values are already
 * at hand.
 */
package com.sylebex.ui.feature.links;

import android.app.Activity;

public final class ActivityPresenterFactory implements dagger.internal.Factory<ActivityLinkOpener> {
  private final javax.inject.Provider<Activity> activityProvider;

  private final javax.inject.Provider<LinkIntentFactory> presenterProvider;

  public ActivityPresenterFactory(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<LinkIntentFactory> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityLinkOpener get() {
    // Arguments are evaluated left to right, so the Activity provider is queried before the intent
    // factory provider.
    return newPresenter(activityProvider.get(), presenterProvider.get());
  }

  public static ActivityPresenterFactory create(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<LinkIntentFactory> presenterProvider) {
    return new ActivityPresenterFactory(activityProvider, presenterProvider);
  }

  public static ActivityLinkOpener newPresenter(Activity activity, LinkIntentFactory presenter) {
    return new ActivityLinkOpener(activity, presenter);
  }
}
