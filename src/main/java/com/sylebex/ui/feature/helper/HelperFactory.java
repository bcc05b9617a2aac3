/*
 * Dagger factory that builds a PermissionDeniedPresenterImpl around a SystemIntentFactory resolved
 * from its provider on each get(), returning a fresh presenter per call.
 */
package com.sylebex.ui.feature.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelperFactory implements Factory<PermissionDeniedPresenterImpl> {
  private final Provider<SystemIntentFactory> systemIntentFactoryProvider;

  public HelperFactory(Provider<SystemIntentFactory> systemIntentFactoryProvider) {
    this.systemIntentFactoryProvider = systemIntentFactoryProvider;
  }

  @Override
  public PermissionDeniedPresenterImpl get() {
    return newInstance(systemIntentFactoryProvider.get());
  }

  public static HelperFactory create(Provider<SystemIntentFactory> systemIntentFactoryProvider) {
    return new HelperFactory(systemIntentFactoryProvider);
  }

  /**
   * Constructs the presenter from a SystemIntentFactory already at hand, with no provider lookup.
   */
  public static PermissionDeniedPresenterImpl newInstance(SystemIntentFactory systemIntentFactory) {
    return new PermissionDeniedPresenterImpl(systemIntentFactory);
  }
}
