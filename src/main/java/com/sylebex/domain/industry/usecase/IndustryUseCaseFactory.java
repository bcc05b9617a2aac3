/*
 * Builds IndustryUseCase objects for Dagger around an IndustryProviderContract looked up through a
 * provider when get() is called.
 */
package com.sylebex.domain.industry.usecase;

import com.sylebex.domain.industry.IndustryProviderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndustryUseCaseFactory implements Factory<IndustryUseCase> {
  private final Provider<IndustryProviderContract> industryProviderContractProvider;

  public IndustryUseCaseFactory(
      Provider<IndustryProviderContract> industryProviderContractProvider) {
    this.industryProviderContractProvider = industryProviderContractProvider;
  }

  @Override
  public IndustryUseCase get() {
    // Nothing is cached, so each call yields a new IndustryUseCase; a null provider passed at
    // construction fails here rather than earlier.
    return newInstance(industryProviderContractProvider.get());
  }

  public static IndustryUseCaseFactory create(
      Provider<IndustryProviderContract> industryProviderContractProvider) {
    return new IndustryUseCaseFactory(industryProviderContractProvider);
  }

  /**
   * Lets callers that hold a contract skip the provider step.
   */
  public static IndustryUseCase newInstance(IndustryProviderContract industryProviderContract) {
    return new IndustryUseCase(industryProviderContract);
  }
}
