/*
 * Supplies a ContentThemeApi by passing a Retrofit instance to the module's createApi method.
 * get() takes Retrofit from its provider on each call and sends it through the static
 * provideContentThemeApi. That method can also be called directly with a Retrofit instance already
 * in hand.
 */
package com.sylebex.data.contenttheme.api;

import com.sylebex.data.contenttheme.network.ContentThemeApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentThemeApiFactory implements Factory<ContentThemeApi> {
  /**
   * The module is the class with the same simple name in the di package, so it must be written
   * with its fully qualified name to keep it apart from this class.
   */
  private final com.sylebex.data.contenttheme.di.ContentThemeApiFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ContentThemeApiFactory(com.sylebex.data.contenttheme.di.ContentThemeApiFactory module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentThemeApi get() {
    return provideContentThemeApi(module, retrofitProvider.get());
  }

  public static ContentThemeApiFactory create(com.sylebex.data.contenttheme.di.ContentThemeApiFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new ContentThemeApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when createApi returns null, so this
   * method either throws or returns a non-null ContentThemeApi.
   */
  public static ContentThemeApi provideContentThemeApi(com.sylebex.data.contenttheme.di.ContentThemeApiFactory module, Retrofit retrofit) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.createApi(retrofit));
  }
}
