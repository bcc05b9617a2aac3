/*
 * Produces a CacheStore<Boolean> from PreferenceFactory.getShowedWarningConnectAttendance, fed
 * with an RxPreferenceDelegate taken from its provider. get() and getFlag() follow the same path:
 * each call pulls the delegate, calls the static provideFlag and returns the module's fresh
 * result, with nothing cached.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BooleanFlagFactory implements Factory<CacheStore<Boolean>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> rxPreferenceDelegate;

  public BooleanFlagFactory(PreferenceFactory module,
      Provider<RxPreferenceDelegate> rxPreferenceDelegate) {
    this.module = module;
    this.rxPreferenceDelegate = rxPreferenceDelegate;
  }

  @Override
  public CacheStore<Boolean> get() {
    return getFlag();
  }

  public CacheStore<Boolean> getFlag() {
    return provideFlag(module, rxPreferenceDelegate.get());
  }

  public static BooleanFlagFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> rxPreferenceDelegate) {
    return new BooleanFlagFactory(module, rxPreferenceDelegate);
  }

  public static CacheStore<Boolean> provideFlag(PreferenceFactory module,
      RxPreferenceDelegate rxPreferenceDelegate) {
    // A null from the module becomes a NullPointerException here rather than a null store.
    return Preconditions.checkNotNullFromProvides(module.getShowedWarningConnectAttendance(rxPreferenceDelegate));
  }
}
