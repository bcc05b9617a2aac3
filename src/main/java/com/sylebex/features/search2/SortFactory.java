/*
 * Dagger factory that constructs a SearchHitsRepository from a TimeslotSearchPagedListFactory, a
 * SearchHitMapper and a FilterQueryBuilder. get() resolves the three from providers on each call
 * and newInstance passes them positionally to the constructor.
 */
package com.sylebex.features.search2;

import com.sylebex.data.search.di.FilterQueryBuilder;
import com.sylebex.data.search.repository.TimeslotSearchPagedListFactory;
import com.sylebex.features.search.mapping.SearchHitMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortFactory implements Factory<SearchHitsRepository> {
  // Yields the paged-list factory, the first constructor argument.
  private final Provider<TimeslotSearchPagedListFactory> searchProvider;

  // Yields the SearchHitMapper; SortOptionFactory builds that type with no dependencies.
  private final Provider<SearchHitMapper> optionProvider;

  // Yields the FilterQueryBuilder, the third argument.
  private final Provider<FilterQueryBuilder> clientProvider;

  public SortFactory(Provider<TimeslotSearchPagedListFactory> searchProvider,
      Provider<SearchHitMapper> optionProvider,
      Provider<FilterQueryBuilder> clientProvider) {
    this.searchProvider = searchProvider;
    this.optionProvider = optionProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SearchHitsRepository get() {
    return newInstance(searchProvider.get(), optionProvider.get(), clientProvider.get());
  }

  public static SortFactory create(Provider<TimeslotSearchPagedListFactory> searchProvider,
      Provider<SearchHitMapper> optionProvider, Provider<FilterQueryBuilder> clientProvider) {
    return new SortFactory(searchProvider, optionProvider, clientProvider);
  }

  public static SearchHitsRepository newInstance(TimeslotSearchPagedListFactory search,
      SearchHitMapper option, FilterQueryBuilder client) {
    // A new repository results from each call; only whether its arguments are shared depends on
    // their bindings.
    return new SearchHitsRepository(search, option, client);
  }
}
