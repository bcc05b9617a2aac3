/*
 * Builds the CacheStore<Optional<Settings>> by passing an RxPreferenceDelegate and a Gson to
 * PreferenceFactory.getSettings. get() and getResponse() fetch both dependencies from their
 * providers on each call and hand them to the static provideResponse, so nothing is cached here
 * and every call asks the module again.
 */
package com.sylebex.di.factory;

import com.sylebex.core.models.Optional;
import com.sylebex.core.models.settings.Settings;
import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiResponseFactory implements Factory<CacheStore<Optional<Settings>>> {
  /**
   * The module instance is kept for the factory's whole life, and the constructor stores it
   * without a null check.
   */
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> rxPreferenceDelegate;

  private final Provider<Gson> gson;

  public ApiResponseFactory(PreferenceFactory module,
      Provider<RxPreferenceDelegate> rxPreferenceDelegate, Provider<Gson> gson) {
    this.module = module;
    this.rxPreferenceDelegate = rxPreferenceDelegate;
    this.gson = gson;
  }

  @Override
  public CacheStore<Optional<Settings>> get() {
    return getResponse();
  }

  public CacheStore<Optional<Settings>> getResponse() {
    return provideResponse(module, rxPreferenceDelegate.get(), gson.get());
  }

  public static ApiResponseFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> rxPreferenceDelegate, Provider<Gson> gson) {
    return new ApiResponseFactory(module, rxPreferenceDelegate, gson);
  }

  public static CacheStore<Optional<Settings>> provideResponse(PreferenceFactory module,
      RxPreferenceDelegate rxPreferenceDelegate, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if getSettings returns null, so a
    // caller receives either a store or an exception, never null.
    return Preconditions.checkNotNullFromProvides(module.getSettings(rxPreferenceDelegate, gson));
  }
}
