package com.sylebex.di.factory;

import com.sylebex.features.phone.DefaultRegionProvider;

import dagger.a.d_2;
import dagger.a.j;

/**
 * Supplies the DefaultRegionProvider from AppModule.provideContactsProvider. It has no
 * dependencies, so each call goes straight to the module.
 */
public final class FeatureModuleFactory implements d_2 {
  private final AppModule appModule;

  public FeatureModuleFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Object b() {
    return getFeatureModule();
  }

  public DefaultRegionProvider getFeatureModule() {
    return provideFeatureModule(appModule);
  }

  public static FeatureModuleFactory create(AppModule appModule) {
    return new FeatureModuleFactory(appModule);
  }

  public static DefaultRegionProvider provideFeatureModule(AppModule appModule) {
    return j.b(appModule.provideContactsProvider());
  }
}
