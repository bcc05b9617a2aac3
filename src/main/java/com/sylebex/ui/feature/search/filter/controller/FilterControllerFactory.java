/*
 * Dagger factory that builds a FilterComponentDelegate from three providers. get() pulls one value
 * from each provider and passes them to the static newFilterComponentDelegate, which calls the
 * constructor directly. createFactory only wraps the constructor. Each get() call builds a new
 * delegate, and whether its dependencies are shared depends on the providers supplied.
 */
package com.sylebex.ui.feature.search.filter.controller;

import com.sylebex.ui.feature.search.filter.cache.FilterComponentCache;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubjectFactory;

import javax.inject.Provider;

public final class FilterControllerFactory implements dagger.internal.Factory<FilterComponentDelegate> {
  private final Provider<FilterComponentSubjectFactory> subjectProvider;

  /**
   * This has the same type as cacheProvider, so the compiler cannot catch the two being swapped.
   * Every method here takes them in the order subject, dataSource, cache.
   */
  private final Provider<FilterComponentCache> dataSourceProvider;

  private final Provider<FilterComponentCache> cacheProvider;

  public FilterControllerFactory(Provider<FilterComponentSubjectFactory> subjectProvider, Provider<FilterComponentCache> dataSourceProvider, Provider<FilterComponentCache> cacheProvider) {
    this.subjectProvider = subjectProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FilterComponentDelegate get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // subject, dataSource, cache.
    return newFilterComponentDelegate(subjectProvider.get(), dataSourceProvider.get(), cacheProvider.get());
  }

  public static FilterControllerFactory createFactory(Provider<FilterComponentSubjectFactory> subjectProvider, Provider<FilterComponentCache> dataSourceProvider, Provider<FilterComponentCache> cacheProvider) {
    return new FilterControllerFactory(subjectProvider, dataSourceProvider, cacheProvider);
  }

  public static FilterComponentDelegate newFilterComponentDelegate(FilterComponentSubjectFactory subjectProvider, FilterComponentCache dataSourceProvider, FilterComponentCache cacheProvider) {
    return new FilterComponentDelegate(subjectProvider, dataSourceProvider, cacheProvider);
  }
}
