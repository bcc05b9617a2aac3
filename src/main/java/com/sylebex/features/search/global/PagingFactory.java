/*
 * Top of the global search wiring: it combines values of the types produced by ResultsFactory,
 * QueryFactory and SortFactory, and newInstance passes them positionally to the
 * GlobalSearchActionsImpl constructor.
 */
package com.sylebex.features.search.global;

import com.sylebex.features.search.appearance.GetAllAppearancesForQueryUseCase;
import com.sylebex.features.search.attendance.GetAllAttendancesForQueryUseCase;
import com.sylebex.features.search2.SearchHitsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GlobalSearchActionsImpl from both query use cases and the hits repository. Whether
 * these are new objects on each get() depends only on how their providers are bound.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PagingFactory implements Factory<GlobalSearchActionsImpl> {
  // Yields the attendance use case, the first constructor argument.
  private final Provider<GetAllAttendancesForQueryUseCase> pagerProvider;

  // Yields the appearance use case, the second argument.
  private final Provider<GetAllAppearancesForQueryUseCase> queryProvider;

  // Yields the SearchHitsRepository, the third argument.
  private final Provider<SearchHitsRepository> sortProvider;

  public PagingFactory(Provider<GetAllAttendancesForQueryUseCase> pagerProvider,
      Provider<GetAllAppearancesForQueryUseCase> queryProvider,
      Provider<SearchHitsRepository> sortProvider) {
    this.pagerProvider = pagerProvider;
    this.queryProvider = queryProvider;
    this.sortProvider = sortProvider;
  }

  @Override
  public GlobalSearchActionsImpl get() {
    // Providers are queried in constructor order, so any work done while resolving the attendance
    // use case happens first.
    return newInstance(pagerProvider.get(), queryProvider.get(), sortProvider.get());
  }

  public static PagingFactory create(Provider<GetAllAttendancesForQueryUseCase> pagerProvider,
      Provider<GetAllAppearancesForQueryUseCase> queryProvider,
      Provider<SearchHitsRepository> sortProvider) {
    return new PagingFactory(pagerProvider, queryProvider, sortProvider);
  }

  public static GlobalSearchActionsImpl newInstance(GetAllAttendancesForQueryUseCase pager,
      GetAllAppearancesForQueryUseCase query, SearchHitsRepository sort) {
    // Arguments are passed positionally and all three types differ, so a mix-up would fail to
    // compile.
    return new GlobalSearchActionsImpl(pager, query, sort);
  }
}
