/*
 * Supplies the CacheStore<String> returned by PreferenceFactory.getTimeZoneSelection. getValue
 * reads the RxPreferenceDelegate provider, then provideValue calls the module and applies the null
 * check, and get() runs exactly that path on each call.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TextValueFactory implements Factory<CacheStore<String>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> rxPreferenceDelegate;

  public TextValueFactory(PreferenceFactory module,
      Provider<RxPreferenceDelegate> rxPreferenceDelegate) {
    this.module = module;
    this.rxPreferenceDelegate = rxPreferenceDelegate;
  }

  @Override
  public CacheStore<String> get() {
    return getValue();
  }

  public CacheStore<String> getValue() {
    return provideValue(module, rxPreferenceDelegate.get());
  }

  public static TextValueFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> rxPreferenceDelegate) {
    return new TextValueFactory(module, rxPreferenceDelegate);
  }

  public static CacheStore<String> provideValue(PreferenceFactory module,
      RxPreferenceDelegate rxPreferenceDelegate) {
    // Because the result type equals StringValueFactory's, using one factory in place of the other
    // would still compile but would yield the store from the other module method.
    return Preconditions.checkNotNullFromProvides(module.getTimeZoneSelection(rxPreferenceDelegate));
  }
}
