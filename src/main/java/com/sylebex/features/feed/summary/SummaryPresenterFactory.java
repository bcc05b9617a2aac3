/*
 * Dependency-free Dagger factory for InitDataProgressSubject; getInstance hands out one shared
 * factory, created lazily by the nested holder class on first use.
 */
package com.sylebex.features.feed.summary;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SummaryPresenterFactory implements Factory<InitDataProgressSubject> {
  @Override
  public InitDataProgressSubject get() {
    // Each get() still builds a new subject.
    return newInstance();
  }

  public static SummaryPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static InitDataProgressSubject newInstance() {
    return new InitDataProgressSubject();
  }

  private static final class InstanceHolder {
    private static final SummaryPresenterFactory INSTANCE = new SummaryPresenterFactory();
  }
}
