/*
 * Supplies SearchAttendanceRepository to Dagger. Each get() resolves the attendance2
 * SearchAttendanceDataSourceFactory provider and hands it to newInstance, which builds a new
 * repository around it.
 */
package com.sylebex.data.search.attendance2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultUseCaseFactory implements Factory<SearchAttendanceRepository> {
  private final Provider<SearchAttendanceDataSourceFactory> repositoryProvider;
  
  public SearchResultUseCaseFactory(Provider<SearchAttendanceDataSourceFactory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
  
  public SearchAttendanceRepository createResultUseCase() {
    return newInstance(this.repositoryProvider.get());
  }
  
  public static SearchResultUseCaseFactory create(Provider<SearchAttendanceDataSourceFactory> repositoryProvider) {
    return new SearchResultUseCaseFactory(repositoryProvider);
  }
  
  /**
   * Static path for callers that already hold the factory; it skips the provider and constructs a
   * new repository on every call.
   */
  public static SearchAttendanceRepository newInstance(SearchAttendanceDataSourceFactory repository) {
    return new SearchAttendanceRepository(repository);
  }
  
  @Override
  public SearchAttendanceRepository get() {
    return createResultUseCase();
	}
}
