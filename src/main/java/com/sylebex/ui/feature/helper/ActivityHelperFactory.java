/*
 * Dagger factory that yields an ActivityFileIntentSender. get() resolves the Activity provider
 * first and the SystemIntentFactory provider second, then constructs a new sender from the pair.
 * Nothing is cached, so each get() produces a distinct instance, and create() only stores the
 * providers for later resolution.
 */
package com.sylebex.ui.feature.helper;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityHelperFactory implements Factory<ActivityFileIntentSender> {
  private final Provider<Activity> activityProvider;

  private final Provider<SystemIntentFactory> systemIntentFactoryProvider;

  public ActivityHelperFactory(Provider<Activity> activityProvider,
      Provider<SystemIntentFactory> systemIntentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.systemIntentFactoryProvider = systemIntentFactoryProvider;
  }

  @Override
  public ActivityFileIntentSender get() {
    return newInstance(activityProvider.get(), systemIntentFactoryProvider.get());
  }

  public static ActivityHelperFactory create(Provider<Activity> activityProvider,
      Provider<SystemIntentFactory> systemIntentFactoryProvider) {
    return new ActivityHelperFactory(activityProvider, systemIntentFactoryProvider);
  }

  /**
   * Provider-free path that builds the sender from objects already in hand.
   */
  public static ActivityFileIntentSender newInstance(Activity activity,
      SystemIntentFactory systemIntentFactory) {
    return new ActivityFileIntentSender(activity, systemIntentFactory);
  }
}
