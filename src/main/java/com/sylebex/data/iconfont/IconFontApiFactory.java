/*
 * Supplies an IconFontApi to the dependency graph by passing a Retrofit instance to the module's
 * createIconFontApi. The module is held directly, and Retrofit is fetched from its provider each
 * time get() runs; this class keeps no cached result.
 */
package com.sylebex.data.iconfont;

import com.sylebex.data.iconfont.network.IconFontApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IconFontApiFactory implements Factory<IconFontApi> {
  private final IconFontApiProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public IconFontApiFactory(IconFontApiProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IconFontApi get() {
    return proxyCreateIconFontApi(module, retrofitProvider.get());
  }

  public static IconFontApiFactory create(IconFontApiProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new IconFontApiFactory(module, retrofitProvider);
  }

  public static IconFontApi proxyCreateIconFontApi(IconFontApiProvider instance,
      Retrofit retrofit) {
    // checkNotNull turns a null from createIconFontApi into a NullPointerException here, so a null
    // never reaches the code that depends on the API.
    return Preconditions.checkNotNull(instance.createIconFontApi(retrofit));
  }
}
