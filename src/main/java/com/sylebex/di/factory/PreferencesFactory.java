/*
 * Turns an Android SharedPreferences instance into the RxSharedPreferences wrapper through
 * PreferenceFactory.createRxPreferences. Unlike the factories that take an RxPreferenceDelegate,
 * its input is the platform SharedPreferences, fetched from the provider on every get.
 */
package com.sylebex.di.factory;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<RxSharedPreferences> {
  private final PreferenceFactory module;

  private final Provider<SharedPreferences> providerProvider;

  public PreferencesFactory(PreferenceFactory module, Provider<SharedPreferences> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideInstance(module, providerProvider.get());
  }

  public static PreferencesFactory create(PreferenceFactory module,
      Provider<SharedPreferences> provider) {
    return new PreferencesFactory(module, provider);
  }

  public static RxSharedPreferences provideInstance(PreferenceFactory module, SharedPreferences provider) {
    // A null wrapper from the module throws NullPointerException here, so injected
    // RxSharedPreferences are never null.
    return Preconditions.checkNotNullFromProvides(module.createRxPreferences(provider));
  }
}
