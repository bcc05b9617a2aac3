/*
 * Dagger factory that constructs a GetAllAppearancesForQueryUseCase from a
 * SearchAttendanceDataSource, a SearchHitToAppearanceMapper and a FilterQueryBuilder. get()
 * resolves the three from providers on each call and newInstance passes them straight to the
 * constructor in that order.
 */
package com.sylebex.features.search.appearance;

import com.sylebex.data.search.attendance.SearchAttendanceDataSource;
import com.sylebex.data.search.di.FilterQueryBuilder;
import com.sylebex.features.search.appearance.mapping.SearchHitToAppearanceMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueryFactory implements Factory<GetAllAppearancesForQueryUseCase> {
  // Yields the SearchAttendanceDataSource, the constructor's first argument.
  private final Provider<SearchAttendanceDataSource> queryProvider;

  // Yields the SearchHitToAppearanceMapper, the second constructor argument.
  private final Provider<SearchHitToAppearanceMapper> filterProvider;

  // Yields the FilterQueryBuilder, the third constructor argument.
  private final Provider<FilterQueryBuilder> resultProvider;

  public QueryFactory(Provider<SearchAttendanceDataSource> queryProvider,
      Provider<SearchHitToAppearanceMapper> filterProvider,
      Provider<FilterQueryBuilder> resultProvider) {
    this.queryProvider = queryProvider;
    this.filterProvider = filterProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public GetAllAppearancesForQueryUseCase get() {
    return newInstance(queryProvider.get(), filterProvider.get(), resultProvider.get());
  }

  public static QueryFactory create(Provider<SearchAttendanceDataSource> queryProvider,
      Provider<SearchHitToAppearanceMapper> filterProvider,
      Provider<FilterQueryBuilder> resultProvider) {
    return new QueryFactory(queryProvider, filterProvider, resultProvider);
  }

  public static GetAllAppearancesForQueryUseCase newInstance(SearchAttendanceDataSource query,
      SearchHitToAppearanceMapper filter, FilterQueryBuilder result) {
    // Argument order must match the constructor: data source, mapper, builder; since all three
    // types differ, a swapped order would not compile.
    return new GetAllAppearancesForQueryUseCase(query, filter, result);
  }
}
