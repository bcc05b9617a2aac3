/*
 * Supplies the SearchClient to Dagger through a SearchModule instance, combining a SearchConfig
 * with Firebase Remote Config. Both inputs are providers resolved on each get(), the config first
 * and the remote config second. They are then passed to the module's provideSearchClient, and a
 * null result is rejected.
 */
package com.sylebex.data.search.network;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sylebex.core.models.ai.config.SearchConfig;
import com.sylebex.data.search.algolia.SearchClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDataSourceFactory implements Factory<SearchClient> {
  private final SearchModule module;
  
  /**
   * Resolved before the remote config on every call, so any work needed to produce the
   * SearchConfig happens first.
   */
  private final Provider<SearchConfig> modelProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
  
  public SearchDataSourceFactory(SearchModule module, Provider<SearchConfig> modelProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }
  
  public SearchClient createDataSource() {
    return provideDataSource(this.module, this.modelProvider.get(), this.remoteConfigProvider.get());
  }
  
  public static SearchDataSourceFactory create(SearchModule module, Provider<SearchConfig> modelProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new SearchDataSourceFactory(module, modelProvider, remoteConfigProvider);
  }
  
  public static SearchClient provideDataSource(SearchModule module, SearchConfig model, FirebaseRemoteConfig remoteConfig) {
    // A null result from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideSearchClient(model, remoteConfig));
  }
  
  @Override
  public SearchClient get() {
    return createDataSource();
	}
}
