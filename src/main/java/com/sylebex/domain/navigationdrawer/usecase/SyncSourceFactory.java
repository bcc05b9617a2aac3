/*
 * Builds NavigationDrawerUseCase objects for Dagger from a NavigationDrawerProvider that the
 * stored provider yields on demand.
 */
package com.sylebex.domain.navigationdrawer.usecase;

import com.sylebex.domain.navigationdrawer.NavigationDrawerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSourceFactory implements Factory<NavigationDrawerUseCase> {
  private final Provider<NavigationDrawerProvider> navigationDrawerProvider;

  public SyncSourceFactory(Provider<NavigationDrawerProvider> navigationDrawerProvider) {
    this.navigationDrawerProvider = navigationDrawerProvider;
  }

  @Override
  public NavigationDrawerUseCase get() {
    // Resolves the provider each time and returns a new use case, the type SyncTaskFactory draws
    // from its own provider.
    return newInstance(navigationDrawerProvider.get());
  }

  public static SyncSourceFactory create(
      Provider<NavigationDrawerProvider> navigationDrawerProvider) {
    return new SyncSourceFactory(navigationDrawerProvider);
  }

  /**
   * Same construction as get() without the provider step.
   */
  public static NavigationDrawerUseCase newInstance(NavigationDrawerProvider navigationDrawerProvider) {
    return new NavigationDrawerUseCase(navigationDrawerProvider);
  }
}
