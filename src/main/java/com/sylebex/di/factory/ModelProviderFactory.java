/*
 * Returns the DeviceInfo built by AppModule.provideClientInfo. get(), getModelProvider and
 * provideModelProvider form one chain, so the module is called once per get() with no caching in
 * between.
 */
package com.sylebex.di.factory;

import com.sylebex.core.models.device.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelProviderFactory implements Factory<DeviceInfo> {
  private final AppModule appModule;

  public ModelProviderFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public DeviceInfo get() {
    return getModelProvider();
  }

  public DeviceInfo getModelProvider() {
    return provideModelProvider(appModule);
  }

  public static ModelProviderFactory create(AppModule appModule) {
    return new ModelProviderFactory(appModule);
  }

  public static DeviceInfo provideModelProvider(AppModule appModule) {
    // A null DeviceInfo from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(appModule.provideClientInfo());
  }
}
