/*
 * Produces NavigationDrawerApi by calling createNavigationDrawerApi on the DrawerApiFactory held
 * in the field named module. It passes a Retrofit instance fetched from its provider. The
 * DrawerApiFactory stays fixed for the life of this factory, while Retrofit is requested again on
 * every provide call.
 */
package com.sylebex.data.drawer;

import com.sylebex.data.drawer.network.NavigationDrawerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NavigationDrawerApiFactory implements Factory {
  private final DrawerApiFactory module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NavigationDrawerApiFactory(
      DrawerApiFactory module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public NavigationDrawerApi provide() {
    return provideNavigationDrawerApi(module, retrofitProvider.get());
  }

  public static NavigationDrawerApiFactory create(
      DrawerApiFactory module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NavigationDrawerApiFactory(module, retrofitProvider);
  }

  public static NavigationDrawerApi provideNavigationDrawerApi(
      DrawerApiFactory instance, Retrofit retrofit) {
    // A null return from createNavigationDrawerApi becomes a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.createNavigationDrawerApi(retrofit));
  }
}
