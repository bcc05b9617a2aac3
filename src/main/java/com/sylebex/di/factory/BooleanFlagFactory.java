package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the Boolean cache store returned by
 * PreferenceFactory.getShowedWarningConnectAttendance. The store depends only on the preference
 * delegate.
 */
public final class BooleanFlagFactory implements d_2 {
  private final PreferenceFactory module;

  private final a_2<RxPreferenceDelegate> rxPreferenceDelegate;

  public BooleanFlagFactory(PreferenceFactory module,
      a_2<RxPreferenceDelegate> rxPreferenceDelegate) {
    this.module = module;
    this.rxPreferenceDelegate = rxPreferenceDelegate;
  }

  @Override
  public Object b() {
    return getFlag();
  }

  /**
   * Nothing is cached here. Each call asks the delegate provider again and builds through the
   * module.
   */
  public CacheStore<Boolean> getFlag() {
    return provideFlag(module, rxPreferenceDelegate.b());
  }

  public static BooleanFlagFactory create(PreferenceFactory module,
      a_2<RxPreferenceDelegate> rxPreferenceDelegate) {
    return new BooleanFlagFactory(module, rxPreferenceDelegate);
  }

  public static CacheStore<Boolean> provideFlag(PreferenceFactory module,
      RxPreferenceDelegate rxPreferenceDelegate) {
    return j.b(module.getShowedWarningConnectAttendance(rxPreferenceDelegate));
  }
}
