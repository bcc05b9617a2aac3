package com.sylebex.data.links.api;

import com.sylebex.data.links.AppLinkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.r;

/**
 * Builds the AppLinkApi through the module's createAppLinkApi from whatever the retrofit provider
 * supplies; the module is passed in.
 */
public final class AppLinkApiFactory2 implements Factory<AppLinkApi> {
  private final AppLinkApiFactory module;

  private final Provider<r> retrofitProvider;

  public AppLinkApiFactory2(AppLinkApiFactory module, Provider<r> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The retrofit provider is resolved again on every call.
   */
  @Override public AppLinkApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static AppLinkApiFactory2 create(AppLinkApiFactory module, Provider<r> retrofitProvider) {
    return new AppLinkApiFactory2(module, retrofitProvider);
  }

  public static AppLinkApi provideApi(AppLinkApiFactory instance, r retrofit) {
    return Preconditions.b(instance.createAppLinkApi(retrofit));
  }
}
