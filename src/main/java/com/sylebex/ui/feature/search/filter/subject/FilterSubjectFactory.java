/*
 * Dagger factory that turns a map from SearchScope to per-scope providers of
 * FilterComponentSubject into a FilterComponentSubjectFactory. get() fetches the map once per call
 * and passes it to the constructor. The map values stay Providers, so this class itself creates no
 * subject.
 */
package com.sylebex.ui.feature.search.filter.subject;

import com.sylebex.core.models.search.SearchScope;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class FilterSubjectFactory implements Factory<FilterComponentSubjectFactory> {
  private final Provider<Map<SearchScope, Provider<FilterComponentSubject>>> mapProvider;

  public FilterSubjectFactory(Provider<Map<SearchScope, Provider<FilterComponentSubject>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public FilterComponentSubjectFactory get() {
    return newFilterSubject(mapProvider.get());
  }

  public static FilterSubjectFactory createFactory(
      Provider<Map<SearchScope, Provider<FilterComponentSubject>>> mapProvider) {
    return new FilterSubjectFactory(mapProvider);
  }

  public static FilterComponentSubjectFactory newFilterSubject(
      Map<SearchScope, Provider<FilterComponentSubject>> map) {
    return new FilterComponentSubjectFactory(map);
  }
}
