/*
 * Factory that assembles an ActivityAboutNavigator from an Activity and an AboutIntentFactory. The
 * constructor only stores the two providers and does not query them. Each get() fetches the
 * current Activity and intent factory and wraps them in a fresh navigator, so the navigator always
 * reflects whatever the providers return at that moment.
 */
package com.sylebex.ui.feature.about.injection;

import android.app.Activity;

public final class AboutPresenterFactory implements dagger.internal.Factory<ActivityAboutNavigator> {
  private final javax.inject.Provider<Activity> activityProvider;

  private final javax.inject.Provider<AboutIntentFactory> presenterProvider;

  public AboutPresenterFactory(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<AboutIntentFactory> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActivityAboutNavigator get() {
    // Java evaluates arguments left to right, so the Activity provider is queried before the
    // intent factory provider. Both values go to newPresenter unchanged.
    return newPresenter(activityProvider.get(), presenterProvider.get());
  }

  public static AboutPresenterFactory create(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<AboutIntentFactory> presenterProvider) {
    return new AboutPresenterFactory(activityProvider, presenterProvider);
  }

  public static ActivityAboutNavigator newPresenter(Activity activity, AboutIntentFactory presenter) {
    return new ActivityAboutNavigator(activity, presenter);
  }
}
