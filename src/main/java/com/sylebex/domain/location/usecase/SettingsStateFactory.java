/*
 * Builds RefreshAllLocationsUseCase objects for Dagger, wrapping a LocationUseCase that a provider
 * supplies when get() runs.
 */
package com.sylebex.domain.location.usecase;

import com.sylebex.domain.location.LocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsStateFactory implements Factory<RefreshAllLocationsUseCase> {
  private final Provider<LocationUseCase> locationUseCaseProvider;

  public SettingsStateFactory(Provider<LocationUseCase> locationUseCaseProvider) {
    this.locationUseCaseProvider = locationUseCaseProvider;
  }

  @Override
  public RefreshAllLocationsUseCase get() {
    // If the provider is a SettingsFactory, every call here also creates a new LocationUseCase
    // underneath, because neither factory keeps an instance.
    return newInstance(locationUseCaseProvider.get());
  }

  public static SettingsStateFactory create(Provider<LocationUseCase> locationUseCaseProvider) {
    return new SettingsStateFactory(locationUseCaseProvider);
  }

  public static RefreshAllLocationsUseCase newInstance(LocationUseCase locationUseCase) {
    return new RefreshAllLocationsUseCase(locationUseCase);
  }
}
