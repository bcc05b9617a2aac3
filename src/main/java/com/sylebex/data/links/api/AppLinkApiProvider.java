/*
 * Produces the AppLinkApi by delegating to AppLinkApiFactory.createAppLinkApi with a Retrofit
 * taken from the provider. The module instance is fixed at construction, while Retrofit is
 * resolved on each get().
 */
package com.sylebex.data.links.api;

import com.sylebex.data.links.AppLinkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppLinkApiProvider implements Factory<AppLinkApi> {
  /**
   * This module object's createAppLinkApi does the actual building, and this class only forwards
   * to it.
   */
  private final AppLinkApiFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public AppLinkApiProvider(AppLinkApiFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public AppLinkApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static AppLinkApiProvider create(AppLinkApiFactory module, Provider<Retrofit> retrofitProvider) {
    return new AppLinkApiProvider(module, retrofitProvider);
  }

  public static AppLinkApi provideApi(AppLinkApiFactory instance, Retrofit retrofit) {
    // A null result from createAppLinkApi fails fast with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.createAppLinkApi(retrofit));
  }
}
