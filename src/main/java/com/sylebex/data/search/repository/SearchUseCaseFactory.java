/*
 * Wraps a TimeslotSearchDataSourceFactory in a TimeslotSearchPagedListFactory: get() takes the
 * data source factory from its provider, and newInstance() passes it to the paged list factory's
 * constructor.
 */
package com.sylebex.data.search.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchUseCaseFactory implements Factory<TimeslotSearchPagedListFactory> {
  private final Provider<TimeslotSearchDataSourceFactory> repositoryProvider;

  public SearchUseCaseFactory(Provider<TimeslotSearchDataSourceFactory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TimeslotSearchPagedListFactory get() {
    // The provider is resolved on every call, so each get() yields a separate paged list factory.
    return newInstance(repositoryProvider.get());
  }

  public static SearchUseCaseFactory create(
      Provider<TimeslotSearchDataSourceFactory> repositoryProvider) {
    return new SearchUseCaseFactory(repositoryProvider);
  }

  public static TimeslotSearchPagedListFactory newInstance(
      TimeslotSearchDataSourceFactory repository) {
    return new TimeslotSearchPagedListFactory(repository);
  }
}
