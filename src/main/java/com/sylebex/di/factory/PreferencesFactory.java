package com.sylebex.di.factory;

import android.content.SharedPreferences;

import com.b.a.a.h;

import dagger.a.j;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the value that module.createRxPreferences builds from the SharedPreferences provider.
 * Each get() call calls the module again; nothing is cached here.
 */
public final class PreferencesFactory implements Factory<h> {
  private final PreferenceFactory module;

  private final Provider<SharedPreferences> providerProvider;

  public PreferencesFactory(PreferenceFactory module, Provider<SharedPreferences> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public h get() {
    return provideInstance(module, providerProvider.get());
  }

  public static PreferencesFactory create(PreferenceFactory module,
      Provider<SharedPreferences> provider) {
    return new PreferencesFactory(module, provider);
  }

  public static h provideInstance(PreferenceFactory module, SharedPreferences provider) {
    // This static form builds the value from plain arguments, without a factory instance.
    return j.b(module.createRxPreferences(provider));
  }
}
