package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the String cache store returned by PreferenceFactory.getSurvey. TextValueFactory yields
 * the same type, so the two differ only in which module method they call.
 */
public final class StringValueFactory implements d_2 {
  private final PreferenceFactory module;

  private final a_2<RxPreferenceDelegate> rxPreferenceDelegate;

  public StringValueFactory(PreferenceFactory module,
      a_2<RxPreferenceDelegate> rxPreferenceDelegate) {
    this.module = module;
    this.rxPreferenceDelegate = rxPreferenceDelegate;
  }

  @Override
  public Object b() {
    return getText();
  }

  /**
   * The delegate provider is queried on every call, and no store is kept in this class.
   */
  public CacheStore<String> getText() {
    return provideText(module, rxPreferenceDelegate.b());
  }

  public static StringValueFactory create(PreferenceFactory module,
      a_2<RxPreferenceDelegate> rxPreferenceDelegate) {
    return new StringValueFactory(module, rxPreferenceDelegate);
  }

  public static CacheStore<String> provideText(PreferenceFactory module,
      RxPreferenceDelegate rxPreferenceDelegate) {
    return j.b(module.getSurvey(rxPreferenceDelegate));
  }
}
