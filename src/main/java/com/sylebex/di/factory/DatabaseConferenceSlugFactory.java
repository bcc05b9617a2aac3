/*
 * Produces a String CacheStore from PreferenceFactory.getDatabaseConferenceSlug. The static
 * provideInstance does the real work and can be called directly with a delegate already in hand.
 * get first pulls a delegate from the provider and then calls it.
 */
package com.sylebex.di.factory;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseConferenceSlugFactory implements Factory<CacheStore<String>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> providerProvider;

  public DatabaseConferenceSlugFactory(PreferenceFactory module, Provider<RxPreferenceDelegate> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public CacheStore<String> get() {
    return provideInstance(module, providerProvider.get());
  }

  public static DatabaseConferenceSlugFactory create(PreferenceFactory module, Provider<RxPreferenceDelegate> provider) {
    return new DatabaseConferenceSlugFactory(module, provider);
  }

  public static CacheStore<String> provideInstance(PreferenceFactory module,
      RxPreferenceDelegate provider) {
    // A null result from the module is rejected with a NullPointerException, which keeps the
    // non-null contract of a provided value.
    return Preconditions.checkNotNullFromProvides(module.getDatabaseConferenceSlug(provider));
  }
}
