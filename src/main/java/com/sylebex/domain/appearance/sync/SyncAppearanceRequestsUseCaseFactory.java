package com.sylebex.domain.appearance.sync;

import com.sylebex.domain.appearance2.AppearanceRequestProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SyncAppearanceRequestsUseCase, the type PaymentFactory requests through its
 * provider.
 */
public final class PaymentTokenFactory implements Factory<SyncAppearanceRequestsUseCase> {
  private final Provider<AppearanceRequestProvider> appearanceRequestProvider;

  public PaymentTokenFactory(Provider<AppearanceRequestProvider> appearanceRequestProvider) {
    this.appearanceRequestProvider = appearanceRequestProvider;
  }

  @Override
  public SyncAppearanceRequestsUseCase get() {
    // Does one AppearanceRequestProvider lookup and builds one new use case per call, with nothing
    // cached.
    return newInstance(appearanceRequestProvider.get());
  }

  public static PaymentTokenFactory create(
      Provider<AppearanceRequestProvider> appearanceRequestProvider) {
    return new PaymentTokenFactory(appearanceRequestProvider);
  }

  public static SyncAppearanceRequestsUseCase newInstance(
      AppearanceRequestProvider appearanceRequestProvider) {
    return new SyncAppearanceRequestsUseCase(appearanceRequestProvider);
  }
}
