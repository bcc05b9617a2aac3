/*
 * Supplies a CountryApi by passing a Retrofit instance to the module's createCountryApi method.
 * The module is held directly, while Retrofit is fetched from its provider on each get(). Both the
 * provider path and direct calls go through the static provideCountryApi.
 */
package com.sylebex.data.country;

import com.sylebex.data.country.network.CountryApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CountryApiProvider implements Factory<CountryApi> {
  private final CountryApiFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public CountryApiProvider(CountryApiFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountryApi get() {
    return provideCountryApi(module, retrofitProvider.get());
  }

  public static CountryApiProvider create(CountryApiFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new CountryApiProvider(module, retrofitProvider);
  }

  /**
   * If createCountryApi returns null, checkNotNullFromProvides throws a NullPointerException
   * instead of returning it.
   */
  public static CountryApi provideCountryApi(CountryApiFactory module, Retrofit retrofit) {
    // The result of createCountryApi passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(module.createCountryApi(retrofit));
  }
}
