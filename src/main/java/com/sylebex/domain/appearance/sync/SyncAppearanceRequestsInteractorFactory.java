/*
 * Supplies Dagger with SyncAppearanceRequestsInteractor objects by holding one provider per
 * constructor argument and resolving both only when get() is called. get() forwards the two
 * resolved values to newInstance, the single place that calls the interactor constructor, and
 * create wraps the factory constructor for static use.
 */
package com.sylebex.domain.appearance.sync;

import com.sylebex.domain.appearance2.AppearanceRequestProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SyncAppearanceRequestsInteractor, which takes an AppearanceRequestProvider
 * plus a SyncAppearanceRequestsUseCase, the type SyncAppearanceRequestsUseCaseFactory builds.
 */
public final class SyncAppearanceRequestsInteractorFactory implements Factory<SyncAppearanceRequestsInteractor> {
  private final Provider<AppearanceRequestProvider> appearanceRequestProvider;

  private final Provider<SyncAppearanceRequestsUseCase> syncAppearanceRequestsUseCaseProvider;

  public SyncAppearanceRequestsInteractorFactory(Provider<AppearanceRequestProvider> appearanceRequestProvider,
      Provider<SyncAppearanceRequestsUseCase> syncAppearanceRequestsUseCaseProvider) {
    this.appearanceRequestProvider = appearanceRequestProvider;
    this.syncAppearanceRequestsUseCaseProvider = syncAppearanceRequestsUseCaseProvider;
  }

  @Override
  public SyncAppearanceRequestsInteractor get() {
    // Arguments resolve left to right, so the AppearanceRequestProvider is fetched before the use
    // case; nothing is cached, so each call builds a new interactor.
    return newInstance(appearanceRequestProvider.get(), syncAppearanceRequestsUseCaseProvider.get());
  }

  public static SyncAppearanceRequestsInteractorFactory create(
      Provider<AppearanceRequestProvider> appearanceRequestProvider,
      Provider<SyncAppearanceRequestsUseCase> syncAppearanceRequestsUseCaseProvider) {
    return new SyncAppearanceRequestsInteractorFactory(appearanceRequestProvider, syncAppearanceRequestsUseCaseProvider);
  }

  /**
   * Usable without providers when both dependencies are already in hand; argument order follows
   * the interactor constructor.
   */
  public static SyncAppearanceRequestsInteractor newInstance(
      AppearanceRequestProvider appearanceRequestProvider, SyncAppearanceRequestsUseCase syncAppearanceRequestsUseCase) {
    return new SyncAppearanceRequestsInteractor(appearanceRequestProvider, syncAppearanceRequestsUseCase);
  }
}
