package com.sylebex.application.analytics.events.filter;

import dagger.internal.Factory;

public final class FilterFactory implements Factory {
  @Override
  public FilterEventFactoryImpl get() {
    // There is no caching: each get returns a distinct FilterEventFactoryImpl, so results are
    // never the same object.
    return newInstance();
  }

  public static FilterFactory create() {
    return FilterFactory.InstanceHolder.INSTANCE;
  }

  public static FilterEventFactoryImpl newInstance() {
    return new FilterEventFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final FilterFactory INSTANCE = new FilterFactory();
  }
}
