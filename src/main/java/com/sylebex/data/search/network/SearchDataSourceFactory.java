package com.sylebex.data.search.network;

import com.sylebex.core.models.ai.config.SearchConfig;
import com.sylebex.data.search.algolia.SearchClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDataSourceFactory implements Factory<SearchClient> {
  private final SearchModule module;
  
  private final Provider<SearchConfig> modelProvider;
  
  public SearchDataSourceFactory(SearchModule module, Provider<SearchConfig> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public SearchClient createDataSource() {
    // The search config is fetched from its provider on every call, so each new client is built
    // from the config given at that call.
    return provideDataSource(this.module, this.modelProvider.get());
  }
  
  public static SearchDataSourceFactory create(SearchModule module, Provider<SearchConfig> modelProvider) {
    return new SearchDataSourceFactory(module, modelProvider);
  }
  
  public static SearchClient provideDataSource(SearchModule module, SearchConfig model) {
    // The module decides how the client is built; this factory only supplies it with the config.
    return Preconditions.checkNotNullFromProvides(module.provideSearchClient(model));
  }
  
  @Override
  public SearchClient get() {
    return createDataSource();
	}
}
