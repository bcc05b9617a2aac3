/*
 * Supplies SearchConfigSourceFactory objects to the Dagger graph, built from a RealmConfiguration,
 * a SearchConfigApi, a RemoteConfigController and a SearchConfigConverter. A factory made by
 * create() keeps the four providers and resolves none of them until get() runs. get() then takes
 * one value from each provider and hands them to newInstance(), which calls the constructor
 * directly. newInstance() can also be called alone when the four dependencies are already at hand.
 */
package com.sylebex.data.search.config;

import com.sylebex.data.search.config.network.SearchConfigApi;
import com.sylebex.data.search.config.repository.SearchConfigConverter;
import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

public final class SearchConfigRepositoryFactory implements Factory<SearchConfigSourceFactory> {
  private final Provider<RealmConfiguration> realmProvider;

  private final Provider<SearchConfigApi> apiProvider;

  private final Provider<RemoteConfigController> domainProvider;

  /**
   * Yields the SearchConfigConverter, which newInstance() passes as the fourth constructor
   * argument.
   */
  private final Provider<SearchConfigConverter> sourceProvider;

  public SearchConfigRepositoryFactory(Provider<RealmConfiguration> realmProvider,
      Provider<SearchConfigApi> apiProvider, Provider<RemoteConfigController> domainProvider,
      Provider<SearchConfigConverter> sourceProvider) {
    this.realmProvider = realmProvider;
    this.apiProvider = apiProvider;
    this.domainProvider = domainProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SearchConfigSourceFactory get() {
    // The providers are read in constructor order on every call, so each get() constructs a new
    // SearchConfigSourceFactory.
    return newInstance(realmProvider.get(), apiProvider.get(), domainProvider.get(), sourceProvider.get());
  }

  public static SearchConfigRepositoryFactory create(Provider<RealmConfiguration> realmProvider,
      Provider<SearchConfigApi> apiProvider, Provider<RemoteConfigController> domainProvider,
      Provider<SearchConfigConverter> sourceProvider) {
    return new SearchConfigRepositoryFactory(realmProvider, apiProvider, domainProvider, sourceProvider);
  }

  public static SearchConfigSourceFactory newInstance(RealmConfiguration realm, SearchConfigApi api,
      RemoteConfigController domain, SearchConfigConverter source) {
    return new SearchConfigSourceFactory(realm, api, domain, source);
  }
}
