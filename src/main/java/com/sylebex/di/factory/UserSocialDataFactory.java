/*
 * Builds the CacheStore<Optional<UserSocialData>> from PreferenceFactory.getUserSocialData, which
 * takes an RxPreferenceDelegate and a Gson. getUserSocialData reads both providers in that order,
 * delegate first, and then calls the static provideUserSocialData. Nothing is cached, so every
 * get() triggers both provider reads and one module call. Its dependencies are the same pair that
 * ApiResponseFactory uses for the Optional<Settings> store.
 */
package com.sylebex.di.factory;

import com.sylebex.core.models.Optional;
import com.sylebex.core.models.social.UserSocialData;
import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSocialDataFactory implements Factory<CacheStore<Optional<UserSocialData>>> {
  private final PreferenceFactory module;

  private final Provider<RxPreferenceDelegate> rxPreferenceDelegate;

  /**
   * Gson is requested from this provider on every call, right after the delegate.
   */
  private final Provider<Gson> gson;

  public UserSocialDataFactory(PreferenceFactory module,
      Provider<RxPreferenceDelegate> rxPreferenceDelegate, Provider<Gson> gson) {
    this.module = module;
    this.rxPreferenceDelegate = rxPreferenceDelegate;
    this.gson = gson;
  }

  @Override
  public CacheStore<Optional<UserSocialData>> get() {
    return getUserSocialData();
  }

  public CacheStore<Optional<UserSocialData>> getUserSocialData() {
    return provideUserSocialData(module, rxPreferenceDelegate.get(), gson.get());
  }

  public static UserSocialDataFactory create(PreferenceFactory module,
      Provider<RxPreferenceDelegate> rxPreferenceDelegate, Provider<Gson> gson) {
    return new UserSocialDataFactory(module, rxPreferenceDelegate, gson);
  }

  public static CacheStore<Optional<UserSocialData>> provideUserSocialData(PreferenceFactory module,
      RxPreferenceDelegate rxPreferenceDelegate, Gson gson) {
    // A null store from the module throws a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.getUserSocialData(rxPreferenceDelegate, gson));
  }
}
