/*
 * Builds LocationUseCase objects for Dagger from a LocationProviderContract fetched through a
 * provider at each get() call.
 */
package com.sylebex.domain.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<LocationUseCase> {
  private final Provider<LocationProviderContract> locationProviderContractProvider;

  public SettingsFactory(Provider<LocationProviderContract> locationProviderContractProvider) {
    this.locationProviderContractProvider = locationProviderContractProvider;
  }

  @Override
  public LocationUseCase get() {
    // Returns a new use case per call; it is the type SettingsStateFactory expects from its
    // provider.
    return newInstance(locationProviderContractProvider.get());
  }

  public static SettingsFactory create(
      Provider<LocationProviderContract> locationProviderContractProvider) {
    return new SettingsFactory(locationProviderContractProvider);
  }

  /**
   * Same construction as get(), but takes the contract directly.
   */
  public static LocationUseCase newInstance(LocationProviderContract locationProviderContract) {
    return new LocationUseCase(locationProviderContract);
  }
}
