/*
 * Dependency-free Dagger factory for SearchHitMapper; getInstance returns one shared factory,
 * created lazily by the nested holder class.
 */
package com.sylebex.features.search.mapping;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortOptionFactory implements Factory<SearchHitMapper> {
  @Override
  public SearchHitMapper get() {
    // A new mapper is built on every call.
    return newInstance();
  }

  public static SortOptionFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchHitMapper newInstance() {
    return new SearchHitMapper();
  }

  private static final class InstanceHolder {
    private static final SortOptionFactory INSTANCE = new SortOptionFactory();
  }
}
