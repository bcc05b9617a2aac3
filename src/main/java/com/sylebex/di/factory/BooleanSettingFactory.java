/*
 * Supplies a CacheStore<Boolean> for injection by asking PreferenceFactory.getDownloadSuccess for
 * it, passing the RxPreferenceDelegate that the injected provider yields at each get() call.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BooleanSettingFactory implements Factory<CacheStore<Boolean>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> provider;

  public BooleanSettingFactory(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CacheStore<Boolean> get() {
    // Nothing is cached here, so each get() asks the provider again and calls the module again.
    return provideBooleanSetting(module, provider.get());
  }

  public static BooleanSettingFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    return new BooleanSettingFactory(module, provider);
  }

  public static CacheStore<Boolean> provideBooleanSetting(PreferenceFactory instance,
      RxPreferenceDelegate rxPreferenceDelegate) {
    // checkNotNullFromProvides throws a NullPointerException if getDownloadSuccess returns null,
    // so a null store fails here and not later at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.getDownloadSuccess(rxPreferenceDelegate));
  }
}
