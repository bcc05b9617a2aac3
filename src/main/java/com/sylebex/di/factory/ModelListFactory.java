package com.sylebex.di.factory;

import com.sylebex.core.models.Optional;
import com.sylebex.core.models.social.UserSocialData;
import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.cache2.CacheStore;
import com.google.gson.f;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the Optional UserSocialData cache store from PreferenceFactory.getUserSocialData, which
 * needs both the preference delegate and the gson value.
 */
public final class ModelListFactory implements d_2 {
  private final PreferenceFactory module;

  private final a_2<RxPreferenceDelegate> rxPreferenceDelegate;

  private final a_2<f> gson;

  public ModelListFactory(PreferenceFactory module,
      a_2<RxPreferenceDelegate> rxPreferenceDelegate, a_2<f> gson) {
    this.module = module;
    this.rxPreferenceDelegate = rxPreferenceDelegate;
    this.gson = gson;
  }

  @Override
  public Object b() {
    return getModel();
  }

  /**
   * Each call resolves both providers afresh, so a caller that needs one shared store must keep
   * the result itself.
   */
  public CacheStore<Optional<UserSocialData>> getModel() {
    return provideModel(module, rxPreferenceDelegate.b(), gson.b());
  }

  public static ModelListFactory create(PreferenceFactory module,
      a_2<RxPreferenceDelegate> rxPreferenceDelegate, a_2<f> gson) {
    return new ModelListFactory(module, rxPreferenceDelegate, gson);
  }

  public static CacheStore<Optional<UserSocialData>> provideModel(PreferenceFactory module,
      RxPreferenceDelegate rxPreferenceDelegate, f gson) {
    return j.b(module.getUserSocialData(rxPreferenceDelegate, gson));
  }
}
