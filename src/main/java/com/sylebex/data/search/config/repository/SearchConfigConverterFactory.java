/*
 * Builds SearchConfigConverter instances around a Gson object: get() fetches the Gson from its
 * provider, and newInstance() passes it to the converter's constructor.
 */
package com.sylebex.data.search.config.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchConfigConverterFactory implements Factory<SearchConfigConverter> {
  private final Provider<Gson> gsonProvider;

  public SearchConfigConverterFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchConfigConverter get() {
    // The Gson dependency is fetched on each get(), not when this factory is built.
    return newInstance(gsonProvider.get());
  }

  public static SearchConfigConverterFactory create(Provider<Gson> gsonProvider) {
    return new SearchConfigConverterFactory(gsonProvider);
  }

  /**
   * Usable without a provider when a Gson is already in hand, and the converter receives exactly
   * the object passed.
   */
  public static SearchConfigConverter newInstance(Gson gson) {
    return new SearchConfigConverter(gson);
  }
}
