/*
 * Produces CountryRepository instances for Dagger from a CountryApi and a RealmConfiguration.
 * create() stores the two providers. get() resolves them, API first, and passes both to
 * newInstance, which can also be called directly with values already in hand.
 */
package com.sylebex.data.country;

import com.sylebex.data.country.network.CountryApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Pairs the CountryApi with the RealmConfiguration. Both come from providers on each get(), and each call
 * builds a new CountryRepository.
 */
public final class CountryRepositoryFactory implements Factory<CountryRepository> {
  private final Provider<CountryApi> apiProvider;

  private final Provider<RealmConfiguration> realmProvider;

  public CountryRepositoryFactory(Provider<CountryApi> apiProvider,
      Provider<RealmConfiguration> realmProvider) {
    this.apiProvider = apiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public CountryRepository get() {
    return newInstance(apiProvider.get(), realmProvider.get());
  }

  public static CountryRepositoryFactory create(Provider<CountryApi> apiProvider,
      Provider<RealmConfiguration> realmProvider) {
    return new CountryRepositoryFactory(apiProvider, realmProvider);
  }

  /**
   * Argument order follows the CountryRepository constructor: the API first, then the Realm
   * configuration.
   */
  public static CountryRepository newInstance(CountryApi apiProvider, RealmConfiguration realmProvider) {
    return new CountryRepository(apiProvider, realmProvider);
  }
}
