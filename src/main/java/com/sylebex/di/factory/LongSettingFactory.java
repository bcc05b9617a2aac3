/*
 * Supplies a CacheStore<Long> built by PreferenceFactory.getAppearancesPerPage, fed with the
 * RxPreferenceDelegate taken from the injected provider on each get() call.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LongSettingFactory implements Factory<CacheStore<Long>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> provider;

  public LongSettingFactory(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CacheStore<Long> get() {
    // Each call asks the provider and the module again, because this factory keeps no store.
    return provideLongSetting(module, provider.get());
  }

  public static LongSettingFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    return new LongSettingFactory(module, provider);
  }

  public static CacheStore<Long> provideLongSetting(PreferenceFactory instance,
      RxPreferenceDelegate rxPreferenceDelegate) {
    // If getAppearancesPerPage returns null, checkNotNullFromProvides throws NullPointerException,
    // so callers never see a null store.
    return Preconditions.checkNotNullFromProvides(instance.getAppearancesPerPage(rxPreferenceDelegate));
  }
}
