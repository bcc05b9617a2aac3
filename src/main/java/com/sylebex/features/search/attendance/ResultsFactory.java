/*
 * Dagger factory that constructs a GetAllAttendancesForQueryUseCase from a
 * SearchAttendanceRepository, a MeetingMapper and a FilterQueryBuilder. get() resolves all three
 * from providers on each call and newInstance passes them to the constructor unchanged.
 */
package com.sylebex.features.search.attendance;

import com.sylebex.data.search.attendance2.SearchAttendanceRepository;
import com.sylebex.data.search.di.FilterQueryBuilder;
import com.sylebex.domain.session.mapper.MeetingMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultsFactory implements Factory<GetAllAttendancesForQueryUseCase> {
  // Yields the SearchAttendanceRepository, the constructor's first argument.
  private final Provider<SearchAttendanceRepository> cacheProvider;

  // Yields the MeetingMapper, the second argument.
  private final Provider<MeetingMapper> adProvider;

  // Yields the FilterQueryBuilder, the third argument; the same builder type also feeds
  // QueryFactory and SortFactory.
  private final Provider<FilterQueryBuilder> clientProvider;

  public ResultsFactory(Provider<SearchAttendanceRepository> cacheProvider,
      Provider<MeetingMapper> adProvider,
      Provider<FilterQueryBuilder> clientProvider) {
    this.cacheProvider = cacheProvider;
    this.adProvider = adProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public GetAllAttendancesForQueryUseCase get() {
    return newInstance(cacheProvider.get(), adProvider.get(), clientProvider.get());
  }

  public static ResultsFactory create(Provider<SearchAttendanceRepository> cacheProvider,
      Provider<MeetingMapper> adProvider, Provider<FilterQueryBuilder> clientProvider) {
    return new ResultsFactory(cacheProvider, adProvider, clientProvider);
  }

  public static GetAllAttendancesForQueryUseCase newInstance(SearchAttendanceRepository cache,
      MeetingMapper ad, FilterQueryBuilder client) {
    return new GetAllAttendancesForQueryUseCase(cache, ad, client);
  }
}
