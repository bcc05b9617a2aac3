/*
 * Builds a new LocationSourceFactory from a LocationApi and a RealmConfiguration, both fetched
 * from providers when get() runs. LocationSourceProvider accepts this type and wraps it in a
 * LocationRepositoryImpl, which places this step between the API layer and the repository.
 */
package com.sylebex.data.location;

import com.sylebex.data.location.network.LocationApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class LocationStoreFactory implements Factory<LocationSourceFactory> {
  private final Provider<LocationApi> apiProvider;

  /**
   * This supplies only Realm settings to LocationSourceFactory, a RealmConfiguration rather than a
   * Realm instance.
   */
  private final Provider<RealmConfiguration> realmProvider;

  public LocationStoreFactory(Provider<LocationApi> apiProvider, Provider<RealmConfiguration> realmProvider) {
    this.apiProvider = apiProvider;
    this.realmProvider = realmProvider;
  }

  @Override public LocationSourceFactory get() {
    return provideStore(apiProvider.get(), realmProvider.get());
  }

  public static LocationStoreFactory create(Provider<LocationApi> apiProvider, Provider<RealmConfiguration> realmProvider) {
    return new LocationStoreFactory(apiProvider, realmProvider);
  }

  public static LocationSourceFactory provideStore(LocationApi api, RealmConfiguration realm) {
    return new LocationSourceFactory(api, realm);
  }
}
