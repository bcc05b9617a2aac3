/*
 * Supplies a CacheStore<Integer> from PreferenceFactory.getAppCurrentVersionCode; unlike the
 * delegate-based setting factories, its input is an Android Context taken from the provider.
 */
package com.sylebex.di.factory;

import android.content.Context;

import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IntSettingFactory implements Factory<CacheStore<Integer>> {
  private final PreferenceFactory module;

  private final Provider<Context> contextProvider;

  public IntSettingFactory(PreferenceFactory module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheStore<Integer> get() {
    // The Context is requested from its provider on every get(), and no built store is kept here.
    return provideIntSetting(module, contextProvider.get());
  }

  public static IntSettingFactory create(PreferenceFactory module,
      Provider<Context> contextProvider) {
    return new IntSettingFactory(module, contextProvider);
  }

  public static CacheStore<Integer> provideIntSetting(PreferenceFactory instance,
      Context context) {
    // A null store from getAppCurrentVersionCode makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getAppCurrentVersionCode(context));
  }
}
