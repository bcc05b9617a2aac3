/*
 * Dagger factory that builds an OauthDialogFactory bound to an Android Activity; get() takes the
 * Activity from the stored provider and newInstance passes it to the constructor.
 */
package com.sylebex.features.login;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityFactory implements Factory<OauthDialogFactory> {
  private final Provider<Activity> activityProvider;

  public ActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OauthDialogFactory get() {
    // The Activity is resolved on each call, not when this factory is built.
    return newInstance(activityProvider.get());
  }

  public static ActivityFactory create(Provider<Activity> activityProvider) {
    return new ActivityFactory(activityProvider);
  }

  public static OauthDialogFactory newInstance(Activity activity) {
    return new OauthDialogFactory(activity);
  }
}
