/*
 * Builds a SessionDisposable from a whole list of CacheStore instances of mixed value types
 * through PreferenceFactory.createSessionPreferences. The list is taken from its provider at each
 * get, so the stores the provider returns at that moment are the ones handed to the module.
 */
package com.sylebex.di.factory;

import com.sylebex.data.session.SessionDisposable;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SessionFactory implements Factory<SessionDisposable> {
  private final PreferenceFactory module;

  private final Provider<List<CacheStore<?>>> providerProvider;

  public SessionFactory(PreferenceFactory module, Provider<List<CacheStore<?>>> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public SessionDisposable get() {
    return provideInstance(module, providerProvider.get());
  }

  public static SessionFactory create(PreferenceFactory module,
      Provider<List<CacheStore<?>>> provider) {
    return new SessionFactory(module, provider);
  }

  public static SessionDisposable provideInstance(PreferenceFactory module,
      List<CacheStore<?>> provider) {
    // If the module returns no SessionDisposable, the null check throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createSessionPreferences(provider));
  }
}
