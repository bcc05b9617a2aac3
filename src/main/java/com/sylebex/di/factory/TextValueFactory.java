package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the String cache store returned by PreferenceFactory.getTimeZoneSelection. It shares
 * its type with StringValueFactory, so binding one in place of the other would still compile.
 */
public final class TextValueFactory implements d_2 {
  private final PreferenceFactory module;

  private final a_2<RxPreferenceDelegate> rxPreferenceDelegate;

  public TextValueFactory(PreferenceFactory module,
      a_2<RxPreferenceDelegate> rxPreferenceDelegate) {
    this.module = module;
    this.rxPreferenceDelegate = rxPreferenceDelegate;
  }

  @Override
  public Object b() {
    return getValue();
  }

  /**
   * Each call asks the delegate provider again and builds a store through the module.
   */
  public CacheStore<String> getValue() {
    return provideValue(module, rxPreferenceDelegate.b());
  }

  public static TextValueFactory create(PreferenceFactory module,
      a_2<RxPreferenceDelegate> rxPreferenceDelegate) {
    return new TextValueFactory(module, rxPreferenceDelegate);
  }

  public static CacheStore<String> provideValue(PreferenceFactory module,
      RxPreferenceDelegate rxPreferenceDelegate) {
    return j.b(module.getTimeZoneSelection(rxPreferenceDelegate));
  }
}
