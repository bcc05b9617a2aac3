/*
 * Supplies SearchConfigRepositoryImpl to the Dagger graph by wrapping a RemoteDataSourceFactory
 * typed over SearchConfigSingleSource, SearchConfigStore and SearchConfigProvider. get() takes the
 * source factory from its provider and passes it to newInstance(), which calls the
 * SearchConfigRepositoryImpl constructor.
 */
package com.sylebex.data.search.config;

import com.sylebex.data.base.RemoteDataSourceFactory;
import com.sylebex.data.search.config.repository.SearchConfigProvider;
import com.sylebex.data.search.config.repository.SearchConfigSingleSource;
import com.sylebex.data.search.config.repository.SearchConfigStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchConfigStoreFactory implements Factory<SearchConfigRepositoryImpl> {
  private final Provider<RemoteDataSourceFactory<SearchConfigSingleSource, SearchConfigStore, SearchConfigProvider>> sourceProvider;

  public SearchConfigStoreFactory(
      Provider<RemoteDataSourceFactory<SearchConfigSingleSource, SearchConfigStore, SearchConfigProvider>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SearchConfigRepositoryImpl get() {
    // A new repository is constructed on each call, and whether callers share the source factory
    // depends on what the provider returns.
    return newInstance(sourceProvider.get());
  }

  public static SearchConfigStoreFactory create(
      Provider<RemoteDataSourceFactory<SearchConfigSingleSource, SearchConfigStore, SearchConfigProvider>> sourceProvider) {
    return new SearchConfigStoreFactory(sourceProvider);
  }

  public static SearchConfigRepositoryImpl newInstance(
      RemoteDataSourceFactory<SearchConfigSingleSource, SearchConfigStore, SearchConfigProvider> source) {
    return new SearchConfigRepositoryImpl(source);
  }
}
