package com.sylebex.domain.appearance.sync;

import com.sylebex.domain.appearance2.AppearanceRequestProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SyncAppearanceRequestsInteractor, which takes an AppearanceRequestProvider
 * plus a SyncAppearanceRequestsUseCase, the type PaymentTokenFactory builds.
 */
public final class PaymentFactory implements Factory<SyncAppearanceRequestsInteractor> {
  private final Provider<AppearanceRequestProvider> appearanceRequestProvider;

  /**
   * Supplies the SyncAppearanceRequestsUseCase given as the second constructor argument.
   */
  private final Provider<SyncAppearanceRequestsUseCase> paymentTokenProvider;

  public PaymentFactory(Provider<AppearanceRequestProvider> appearanceRequestProvider,
      Provider<SyncAppearanceRequestsUseCase> paymentTokenProvider) {
    this.appearanceRequestProvider = appearanceRequestProvider;
    this.paymentTokenProvider = paymentTokenProvider;
  }

  @Override
  public SyncAppearanceRequestsInteractor get() {
    // Each call resolves both dependencies anew, so the use case is shared between interactors
    // only if its binding is scoped.
    return newInstance(appearanceRequestProvider.get(), paymentTokenProvider.get());
  }

  public static PaymentFactory create(
      Provider<AppearanceRequestProvider> appearanceRequestProvider,
      Provider<SyncAppearanceRequestsUseCase> paymentTokenProvider) {
    return new PaymentFactory(appearanceRequestProvider, paymentTokenProvider);
  }

  public static SyncAppearanceRequestsInteractor newInstance(
      AppearanceRequestProvider appearanceRequestProvider, SyncAppearanceRequestsUseCase paymentToken) {
    return new SyncAppearanceRequestsInteractor(appearanceRequestProvider, paymentToken);
  }
}
