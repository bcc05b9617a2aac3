package com.sylebex.ui.feature.webapp.intent;

import android.app.Activity;

/**
 * Each call builds a fresh WebAppLoginNavigator. Both providers are queried per call, so any
 * sharing of instances depends on the providers, not this factory.
 */
public final class ActivityWebAppFactory implements dagger.internal.Factory {

  private final javax.a.a_2<Activity> activityProvider;
  private final javax.a.a_2<WebAppIntentFactory> presenterProvider;
  public Object b() {
    return createActivityWebApp();
  }

  public ActivityWebAppFactory(javax.a.a_2<Activity> activityProvider, javax.a.a_2<WebAppIntentFactory> aPresenterProvider) {
    this.activityProvider = activityProvider;
    presenterProvider = aPresenterProvider;
  }

  public WebAppLoginNavigator createActivityWebApp() {
    // The activity provider is queried before the intent-factory provider.
    return newInstance(activityProvider.get(), presenterProvider.get());
  }

  public static ActivityWebAppFactory create(javax.a.a_2<Activity> activityProvider, javax.a.a_2<WebAppIntentFactory> aPresenterProvider) {
    return new ActivityWebAppFactory(activityProvider, aPresenterProvider);
  }

  public static WebAppLoginNavigator newInstance(Activity activity, WebAppIntentFactory presenter) {
    return new WebAppLoginNavigator(activity, presenter);
  }
}
