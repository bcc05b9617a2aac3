/*
 * Dagger factory that builds a SearchQueryTracker around an AsyncProvider of SearchQuery: get()
 * takes that provider from the stored javax Provider and newInstance passes it to the constructor.
 */
package com.sylebex.features.search.attendance;

import com.sylebex.core.j.AsyncProvider;
import com.sylebex.core.models.search.SearchQuery;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultsPresenterFactory implements Factory<SearchQueryTracker> {
  // A provider of a provider: get() unwraps only the outer layer, and the AsyncProvider itself
  // goes to the tracker.
  private final Provider<AsyncProvider<SearchQuery>> presenterProvider;

  public ResultsPresenterFactory(Provider<AsyncProvider<SearchQuery>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchQueryTracker get() {
    return newInstance(presenterProvider.get());
  }

  public static ResultsPresenterFactory create(
      Provider<AsyncProvider<SearchQuery>> presenterProvider) {
    return new ResultsPresenterFactory(presenterProvider);
  }

  public static SearchQueryTracker newInstance(AsyncProvider<SearchQuery> presenter) {
    return new SearchQueryTracker(presenter);
  }
}
