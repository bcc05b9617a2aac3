/*
 * Supplies a CacheStore<Long> built by PreferenceFactory.getAttendancesPerPage, using the
 * RxPreferenceDelegate its provider yields each time get() runs.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LongLimitFactory implements Factory<CacheStore<Long>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> provider;

  public LongLimitFactory(PreferenceFactory module, Provider<RxPreferenceDelegate> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CacheStore<Long> get() {
    // The factory caches nothing, so repeated calls reach the provider and the module again.
    return provideLongLimit(module, provider.get());
  }

  public static LongLimitFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    return new LongLimitFactory(module, provider);
  }

  public static CacheStore<Long> provideLongLimit(PreferenceFactory instance,
      RxPreferenceDelegate rxPreferenceDelegate) {
    // checkNotNullFromProvides makes a null from getAttendancesPerPage fail with
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.getAttendancesPerPage(rxPreferenceDelegate));
  }
}
