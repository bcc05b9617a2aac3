/*
 * Supplies a CacheStore<String> from PreferenceFactory.getAuthToken, fed with the
 * RxPreferenceDelegate obtained from the injected provider at each get() call.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StringSettingFactory implements Factory<CacheStore<String>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> provider;

  public StringSettingFactory(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CacheStore<String> get() {
    // No store is cached, so each call reaches the provider and the module again.
    return provideStringSetting(module, provider.get());
  }

  public static StringSettingFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> provider) {
    return new StringSettingFactory(module, provider);
  }

  public static CacheStore<String> provideStringSetting(PreferenceFactory instance,
      RxPreferenceDelegate rxPreferenceDelegate) {
    // checkNotNullFromProvides converts a null from getAuthToken into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.getAuthToken(rxPreferenceDelegate));
  }
}
