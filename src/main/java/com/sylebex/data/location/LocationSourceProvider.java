/*
 * Produces a LocationRepositoryImpl by wrapping a LocationSourceFactory, the type that
 * LocationStoreFactory creates from a LocationApi and a RealmConfiguration. Each get() constructs
 * a new repository.
 */
package com.sylebex.data.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSourceProvider implements Factory<LocationRepositoryImpl> {
  private final Provider<LocationSourceFactory> storeProvider;

  public LocationSourceProvider(Provider<LocationSourceFactory> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override public LocationRepositoryImpl get() {
    // The store is pulled from its provider here, so whether repeated calls share one store
    // depends on that provider's scope.
    return provideSource(storeProvider.get());
  }

  public static LocationSourceProvider create(Provider<LocationSourceFactory> storeProvider) {
    return new LocationSourceProvider(storeProvider);
  }

  public static LocationRepositoryImpl provideSource(LocationSourceFactory store) {
    return new LocationRepositoryImpl(store);
  }
}
