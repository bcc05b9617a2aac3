package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the Long cache store returned by PreferenceFactory.getLastPhonebookSync, built from the
 * preference delegate alone.
 */
public final class LongValueFactory implements d_2 {
  private final PreferenceFactory module;

  private final a_2<RxPreferenceDelegate> rxPreferenceDelegate;

  public LongValueFactory(PreferenceFactory module,
      a_2<RxPreferenceDelegate> rxPreferenceDelegate) {
    this.module = module;
    this.rxPreferenceDelegate = rxPreferenceDelegate;
  }

  @Override
  public Object b() {
    return getLong();
  }

  /**
   * The delegate provider is queried on every call, and no store is kept in this class.
   */
  public CacheStore<Long> getLong() {
    return provideLong(module, rxPreferenceDelegate.b());
  }

  public static LongValueFactory create(PreferenceFactory module,
      a_2<RxPreferenceDelegate> rxPreferenceDelegate) {
    return new LongValueFactory(module, rxPreferenceDelegate);
  }

  public static CacheStore<Long> provideLong(PreferenceFactory module,
      RxPreferenceDelegate rxPreferenceDelegate) {
    return j.b(module.getLastPhonebookSync(rxPreferenceDelegate));
  }
}
