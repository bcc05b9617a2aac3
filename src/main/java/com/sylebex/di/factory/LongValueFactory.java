/*
 * Supplies the CacheStore<Long> that PreferenceFactory.getLastPhonebookSync returns for an
 * RxPreferenceDelegate. The delegate provider is read on every get() call, and then provideLong
 * calls the module. The module's result is returned as it is unless it is null, in which case the
 * call throws.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LongValueFactory implements Factory<CacheStore<Long>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> rxPreferenceDelegate;

  public LongValueFactory(PreferenceFactory module,
      Provider<RxPreferenceDelegate> rxPreferenceDelegate) {
    this.module = module;
    this.rxPreferenceDelegate = rxPreferenceDelegate;
  }

  @Override
  public CacheStore<Long> get() {
    return getLong();
  }

  public CacheStore<Long> getLong() {
    return provideLong(module, rxPreferenceDelegate.get());
  }

  public static LongValueFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> rxPreferenceDelegate) {
    return new LongValueFactory(module, rxPreferenceDelegate);
  }

  public static CacheStore<Long> provideLong(PreferenceFactory module,
      RxPreferenceDelegate rxPreferenceDelegate) {
    // The same CacheStore<Long> type is the longSetting argument that SourceListFactory collects.
    return Preconditions.checkNotNullFromProvides(module.getLastPhonebookSync(rxPreferenceDelegate));
  }
}
