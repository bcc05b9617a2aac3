/*
 * Provides a CacheStore holding an Optional list of strings, built by
 * PreferenceFactory.getRecentSearches from an RxPreferenceDelegate and a Gson instance. The two
 * dependencies come from separate providers and are resolved together in get before the static
 * provideInstance combines them.
 */
package com.sylebex.di.factory;

import com.sylebex.core.models.Optional;
import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class TagsFactory implements Factory<CacheStore<Optional<List<String>>>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> providerProvider;

  private final Provider<Gson> gsonProvider;

  public TagsFactory(PreferenceFactory module, Provider<RxPreferenceDelegate> provider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.providerProvider = provider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CacheStore<Optional<List<String>>> get() {
    // Java evaluates arguments left to right, so the delegate provider is called before the Gson
    // provider on each get.
    return provideInstance(module, providerProvider.get(), gsonProvider.get());
  }

  public static TagsFactory create(PreferenceFactory module, Provider<RxPreferenceDelegate> provider,
      Provider<Gson> gsonProvider) {
    return new TagsFactory(module, provider, gsonProvider);
  }

  public static CacheStore<Optional<List<String>>> provideInstance(PreferenceFactory module,
      RxPreferenceDelegate provider, Gson gson) {
    // The module receives Gson alongside the delegate; its result is null-checked, and a null
    // store throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.getRecentSearches(provider, gson));
  }
}
