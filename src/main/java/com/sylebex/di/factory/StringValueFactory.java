/*
 * Provides a CacheStore<String> obtained from PreferenceFactory.getSurvey for an
 * RxPreferenceDelegate read from its provider. Each get() goes through getText to the static
 * provideText, reading the provider and calling the module every time with no caching.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringValueFactory implements Factory<CacheStore<String>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> rxPreferenceDelegate;

  public StringValueFactory(PreferenceFactory module,
      Provider<RxPreferenceDelegate> rxPreferenceDelegate) {
    this.module = module;
    this.rxPreferenceDelegate = rxPreferenceDelegate;
  }

  @Override
  public CacheStore<String> get() {
    return getText();
  }

  public CacheStore<String> getText() {
    return provideText(module, rxPreferenceDelegate.get());
  }

  public static StringValueFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> rxPreferenceDelegate) {
    return new StringValueFactory(module, rxPreferenceDelegate);
  }

  public static CacheStore<String> provideText(PreferenceFactory module,
      RxPreferenceDelegate rxPreferenceDelegate) {
    // TextValueFactory yields the same CacheStore<String> type from getTimeZoneSelection, so the
    // two differ only in the module method called; a null result here throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.getSurvey(rxPreferenceDelegate));
  }
}
