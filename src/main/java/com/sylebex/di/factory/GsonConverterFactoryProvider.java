/*
 * Produces the Retrofit GsonConverterFactory by passing the Gson from its provider to
 * GsonModule.provideGsonConverterFactory on each get() call.
 */
package com.sylebex.di.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryProvider implements Factory<GsonConverterFactory> {
  private final GsonModule module;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public GsonConverterFactoryProvider(GsonModule module, Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The Gson is fetched before the module runs, so a failure inside the Gson provider stops the
    // call before any converter is built.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static GsonConverterFactoryProvider create(GsonModule module,
      Provider<com.google.gson.Gson> gsonProvider) {
    return new GsonConverterFactoryProvider(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(GsonModule instance,
      com.google.gson.Gson gson) {
    // checkNotNullFromProvides turns a null converter factory from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
