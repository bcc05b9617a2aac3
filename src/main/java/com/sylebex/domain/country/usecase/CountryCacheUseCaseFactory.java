/*
 * Builds CountryCacheUseCase objects for Dagger from a CountryProviderContract resolved through a
 * provider on demand.
 */
package com.sylebex.domain.country.usecase;

import com.sylebex.domain.country.CountryProviderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCacheUseCaseFactory implements Factory<CountryCacheUseCase> {
  private final Provider<CountryProviderContract> countryProviderContractProvider;

  public CountryCacheUseCaseFactory(Provider<CountryProviderContract> countryProviderContractProvider) {
    this.countryProviderContractProvider = countryProviderContractProvider;
  }

  @Override
  public CountryCacheUseCase get() {
    // The provider is consulted on every call, so each CountryCacheUseCase returned is new, while
    // whether the contract behind it is shared depends on that provider.
    return newInstance(countryProviderContractProvider.get());
  }

  public static CountryCacheUseCaseFactory create(
      Provider<CountryProviderContract> countryProviderContractProvider) {
    return new CountryCacheUseCaseFactory(countryProviderContractProvider);
  }

  /**
   * Static path to the same constructor, for building without a provider.
   */
  public static CountryCacheUseCase newInstance(CountryProviderContract countryProviderContract) {
    return new CountryCacheUseCase(countryProviderContract);
  }
}
