/*
 * Serves as a Dagger Factory for WebAppLoginNavigator: get() calls createActivityWebApp, which
 * asks both Providers for their values at that moment and passes them to the static newInstance,
 * so each get() builds a new navigator.
 */
package com.sylebex.ui.feature.webapp.intent;

import android.app.Activity;

public final class ActivityWebAppFactory implements dagger.internal.Factory {

  private final javax.inject.Provider<Activity> activityProvider;
  /**
   * Named for a presenter but supplies the WebAppIntentFactory that becomes the navigator's second
   * constructor argument.
   */
  private final javax.inject.Provider<WebAppIntentFactory> presenterProvider;
  public Object get() {
    return createActivityWebApp();
  }

  public ActivityWebAppFactory(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<WebAppIntentFactory> aPresenterProvider) {
    this.activityProvider = activityProvider;
    presenterProvider = aPresenterProvider;
  }

  public WebAppLoginNavigator createActivityWebApp() {
    return newInstance(activityProvider.get(), presenterProvider.get());
  }

  public static ActivityWebAppFactory create(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<WebAppIntentFactory> aPresenterProvider) {
    return new ActivityWebAppFactory(activityProvider, aPresenterProvider);
  }

  public static WebAppLoginNavigator newInstance(Activity activity, WebAppIntentFactory presenter) {
    return new WebAppLoginNavigator(activity, presenter);
  }
}
