/*
 * Builds SyncAppearanceRequestsUseCase objects for Dagger from one AppearanceRequestProvider,
 * which is resolved lazily through the stored provider.
 */
package com.sylebex.domain.appearance.sync;

import com.sylebex.domain.appearance2.AppearanceRequestProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SyncAppearanceRequestsUseCase, the type SyncAppearanceRequestsInteractorFactory requests through its
 * provider.
 */
public final class SyncAppearanceRequestsUseCaseFactory implements Factory<SyncAppearanceRequestsUseCase> {
  private final Provider<AppearanceRequestProvider> appearanceRequestProvider;

  public SyncAppearanceRequestsUseCaseFactory(Provider<AppearanceRequestProvider> appearanceRequestProvider) {
    this.appearanceRequestProvider = appearanceRequestProvider;
  }

  @Override
  public SyncAppearanceRequestsUseCase get() {
    // Resolves the provider on each call and builds a fresh use case, so whether two use cases
    // share one AppearanceRequestProvider depends on the provider passed to create.
    return newInstance(appearanceRequestProvider.get());
  }

  public static SyncAppearanceRequestsUseCaseFactory create(
      Provider<AppearanceRequestProvider> appearanceRequestProvider) {
    return new SyncAppearanceRequestsUseCaseFactory(appearanceRequestProvider);
  }

  /**
   * The only call to the use case constructor; get() routes through it.
   */
  public static SyncAppearanceRequestsUseCase newInstance(
      AppearanceRequestProvider appearanceRequestProvider) {
    return new SyncAppearanceRequestsUseCase(appearanceRequestProvider);
  }
}
