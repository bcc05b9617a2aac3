/*
 * Supplies FilterQueryBuilder, which takes no dependencies, so the factory itself is a lazily
 * created singleton while every get() builds a new builder.
 */
package com.sylebex.data.search.di;

import dagger.internal.Factory;

public final class FilterQueryBuilderFactory implements Factory<FilterQueryBuilder> {
  @Override
  public FilterQueryBuilder get() {
    return provideInstance();
  }

  public static FilterQueryBuilder provideInstance() {
    return new FilterQueryBuilder();
  }

  public static FilterQueryBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first access to this class, that is, on the
   * first create(), without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FilterQueryBuilderFactory INSTANCE = new FilterQueryBuilderFactory();
  }
}
