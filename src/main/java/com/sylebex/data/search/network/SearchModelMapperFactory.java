/*
 * Supplies a SearchConfig to Dagger by asking a SearchModule instance to build it from a
 * SearchConfigProviderContract. get() resolves the contract provider and calls
 * provideSearchConfig. The module's result is checked for null before it is returned.
 */
package com.sylebex.data.search.network;

import com.sylebex.core.models.ai.config.SearchConfig;
import com.sylebex.domain.search.SearchConfigProviderContract;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModelMapperFactory implements Factory<SearchConfig> {
  private final SearchModule module;
  
  private final Provider<SearchConfigProviderContract> configProvider;
  
  public SearchModelMapperFactory(SearchModule module, Provider<SearchConfigProviderContract> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  public SearchConfig createModelMapper() {
    return provideSearchConfig(this.module, this.configProvider.get());
  }
  
  public static SearchModelMapperFactory create(SearchModule module, Provider<SearchConfigProviderContract> configProvider) {
    return new SearchModelMapperFactory(module, configProvider);
  }
  
  public static SearchConfig provideSearchConfig(SearchModule module, SearchConfigProviderContract config) {
    // A null SearchConfig from the module raises a NullPointerException here, so anything injected
    // through this factory is non-null.
    return Preconditions.checkNotNullFromProvides(module.provideSearchConfig(config));
  }
  
  @Override
  public SearchConfig get() {
    return createModelMapper();
	}
}
