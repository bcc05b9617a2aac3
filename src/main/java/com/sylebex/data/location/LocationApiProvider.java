/*
 * Supplies LocationApi, the API that LocationStoreFactory combines with a RealmConfiguration into
 * a LocationSourceFactory. Here the LocationApiFactory module builds the API object itself from
 * Retrofit.
 */
package com.sylebex.data.location;

import com.sylebex.data.location.network.LocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Same shape as AppLinkApiProvider: the module's createLocationApi builds the LocationApi from
 * whatever the retrofit provider supplies.
 */
public final class LocationApiProvider implements Factory<LocationApi> {
  private final LocationApiFactory module;

  /**
   * This is resolved on every get(), not in the constructor, so constructing this provider never
   * forces a Retrofit to be built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LocationApiProvider(LocationApiFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public LocationApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static LocationApiProvider create(LocationApiFactory module, Provider<Retrofit> retrofitProvider) {
    return new LocationApiProvider(module, retrofitProvider);
  }

  public static LocationApi provideApi(LocationApiFactory instance, Retrofit retrofit) {
    // Throws a NullPointerException when createLocationApi returns null, which keeps a null
    // LocationApi out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.createLocationApi(retrofit));
  }
}
