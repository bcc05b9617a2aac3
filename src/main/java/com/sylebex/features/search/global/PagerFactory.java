/*
 * Dependency-free Dagger factory for SearchQueryRelay; getInstance returns one shared factory
 * created lazily by the nested holder class.
 */
package com.sylebex.features.search.global;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PagerFactory implements Factory<SearchQueryRelay> {
  @Override
  public SearchQueryRelay get() {
    // Each call builds a new relay.
    return newInstance();
  }

  public static PagerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchQueryRelay newInstance() {
    return new SearchQueryRelay();
  }

  private static final class InstanceHolder {
    private static final PagerFactory INSTANCE = new PagerFactory();
  }
}
