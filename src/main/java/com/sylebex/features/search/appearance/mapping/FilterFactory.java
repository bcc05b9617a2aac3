/*
 * Dependency-free Dagger factory for SearchHitToAppearanceMapper, exposed as one shared factory
 * through getInstance and created lazily by the nested holder class.
 */
package com.sylebex.features.search.appearance.mapping;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterFactory implements Factory<SearchHitToAppearanceMapper> {
  @Override
  public SearchHitToAppearanceMapper get() {
    // The factory is shared but each get() builds a new mapper.
    return newInstance();
  }

  public static FilterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchHitToAppearanceMapper newInstance() {
    return new SearchHitToAppearanceMapper();
  }

  private static final class InstanceHolder {
    private static final FilterFactory INSTANCE = new FilterFactory();
  }
}
