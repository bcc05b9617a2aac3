/*
 * Provides a CacheStore holding an Optional Date, built by PreferenceFactory.getLastDayAppOnline
 * from an RxPreferenceDelegate and a Gson instance. get resolves both dependencies from their own
 * providers on every call and passes them with the stored module to provideInstance, which
 * performs the module call.
 */
package com.sylebex.di.factory;

import com.sylebex.core.models.Optional;
import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.Date;

import javax.inject.Provider;

public final class TimestampFactory implements Factory<CacheStore<Optional<Date>>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> providerProvider;

  private final Provider<Gson> gsonProvider;

  public TimestampFactory(PreferenceFactory module, Provider<RxPreferenceDelegate> provider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.providerProvider = provider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CacheStore<Optional<Date>> get() {
    // Arguments are evaluated left to right, so the delegate is obtained before Gson; both are
    // fetched anew on each call.
    return provideInstance(module, providerProvider.get(), gsonProvider.get());
  }

  public static TimestampFactory create(PreferenceFactory module, Provider<RxPreferenceDelegate> provider,
      Provider<Gson> gsonProvider) {
    return new TimestampFactory(module, provider, gsonProvider);
  }

  public static CacheStore<Optional<Date>> provideInstance(PreferenceFactory module,
      RxPreferenceDelegate provider, Gson gson) {
    // A null store from the module throws NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.getLastDayAppOnline(provider, gson));
  }
}
