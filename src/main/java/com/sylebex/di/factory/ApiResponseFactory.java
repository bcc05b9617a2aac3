package com.sylebex.di.factory;

import com.sylebex.core.models.Optional;
import com.sylebex.core.models.settings.Settings;
import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;
import com.google.gson.f;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the Settings cache store from PreferenceFactory.getSettings, built from the preference
 * delegate and the gson value.
 */
public final class ApiResponseFactory implements d_2 {
  private final PreferenceFactory module;

  private final a_2<RxPreferenceDelegate> rxPreferenceDelegate;

  private final a_2<f> gson;

  public ApiResponseFactory(PreferenceFactory module,
      a_2<RxPreferenceDelegate> rxPreferenceDelegate, a_2<f> gson) {
    this.module = module;
    this.rxPreferenceDelegate = rxPreferenceDelegate;
    this.gson = gson;
  }

  @Override
  public Object b() {
    return getResponse();
  }

  /**
   * Both providers are resolved on every call, so each request gets whatever getSettings returns
   * for that pair.
   */
  public CacheStore<Optional<Settings>> getResponse() {
    return provideResponse(module, rxPreferenceDelegate.b(), gson.b());
  }

  public static ApiResponseFactory create(PreferenceFactory module,
      a_2<RxPreferenceDelegate> rxPreferenceDelegate, a_2<f> gson) {
    return new ApiResponseFactory(module, rxPreferenceDelegate, gson);
  }

  public static CacheStore<Optional<Settings>> provideResponse(PreferenceFactory module,
      RxPreferenceDelegate rxPreferenceDelegate, f gson) {
    return j.b(module.getSettings(rxPreferenceDelegate, gson));
  }
}
