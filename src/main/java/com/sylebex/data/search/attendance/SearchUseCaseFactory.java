/*
 * Supplies SearchAttendanceDataSource to Dagger. Each get() resolves the
 * SearchAttendanceDataSourceFactory provider and wraps the result in a new data source through
 * newInstance.
 */
package com.sylebex.data.search.attendance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUseCaseFactory implements Factory<SearchAttendanceDataSource> {
  private final Provider<SearchAttendanceDataSourceFactory> repositoryProvider;
  
  public SearchUseCaseFactory(Provider<SearchAttendanceDataSourceFactory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
  
  /**
   * The provider is queried on every call, so whether two data sources share one factory depends
   * on how that factory is bound.
   */
  public SearchAttendanceDataSource createUseCase() {
    return newInstance(this.repositoryProvider.get());
  }
  
  public static SearchUseCaseFactory create(Provider<SearchAttendanceDataSourceFactory> repositoryProvider) {
    return new SearchUseCaseFactory(repositoryProvider);
  }
  
  public static SearchAttendanceDataSource newInstance(SearchAttendanceDataSourceFactory repository) {
    return new SearchAttendanceDataSource(repository);
  }
  
  @Override
  public SearchAttendanceDataSource get() {
    return createUseCase();
	}
}
