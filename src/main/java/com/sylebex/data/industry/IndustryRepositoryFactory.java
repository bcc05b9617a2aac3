/*
 * Builds an IndustryDataSourceFactory, not a repository, from an IndustryApi and a
 * RealmConfiguration that get() resolves from their providers. create bundles the two providers.
 * newIndustryDataSourceFactory passes the resolved values straight to the constructor, API first
 * and configuration second.
 */
package com.sylebex.data.industry;

import com.sylebex.data.industry.network.IndustryApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class IndustryRepositoryFactory implements Factory<IndustryDataSourceFactory> {
  private final Provider<IndustryApi> apiProvider;

  private final Provider<RealmConfiguration> realmDatabaseProvider;

  public IndustryRepositoryFactory(Provider<IndustryApi> apiProvider,
      Provider<RealmConfiguration> realmDatabaseProvider) {
    this.apiProvider = apiProvider;
    this.realmDatabaseProvider = realmDatabaseProvider;
  }

  @Override
  public IndustryDataSourceFactory get() {
    // The API is resolved before the Realm configuration. If either provider throws, no data
    // source factory is built.
    return newIndustryDataSourceFactory(apiProvider.get(), realmDatabaseProvider.get());
  }

  public static IndustryRepositoryFactory create(Provider<IndustryApi> apiProvider,
      Provider<RealmConfiguration> realmDatabaseProvider) {
    return new IndustryRepositoryFactory(apiProvider, realmDatabaseProvider);
  }

  public static IndustryDataSourceFactory newIndustryDataSourceFactory(IndustryApi api,
      RealmConfiguration realmDatabase) {
    return new IndustryDataSourceFactory(api, realmDatabase);
  }
}
