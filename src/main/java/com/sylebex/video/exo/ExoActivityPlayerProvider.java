/*
 * Dagger factory that creates a new PlayerControllerImpl from an Activity and an IntentFactory
 * taken from their providers on each get(). The static newPlayer runs the same construction
 * without a factory instance.
 */
package com.sylebex.video.exo;

import android.app.Activity;

import com.sylebex.video.control.IntentFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExoActivityPlayerProvider implements
    Factory<PlayerControllerImpl> {
  private final Provider<Activity> activityProvider;

  /**
   * Supplies the IntentFactory that goes to PlayerControllerImpl as the second constructor
   * argument.
   */
  private final Provider<IntentFactory> controllerProvider;

  public ExoActivityPlayerProvider(
      Provider<Activity> activityProvider,
      Provider<IntentFactory> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PlayerControllerImpl get() {
    // Each call builds a distinct controller, so any sharing of one instance has to be arranged
    // outside this class.
    return newPlayer(activityProvider.get(), controllerProvider.get());
  }

  public static ExoActivityPlayerProvider create(Provider<Activity> activityProvider,
      Provider<IntentFactory> controllerProvider) {
    return new ExoActivityPlayerProvider(activityProvider, controllerProvider);
  }

  public static PlayerControllerImpl newPlayer(Activity activity, IntentFactory controller) {
    return new PlayerControllerImpl(activity, controller);
  }
}
