package com.sylebex.data.search.config.repository;

import com.google.gson.f;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchConfigConverterFactory implements Factory<SearchConfigConverter> {
  private final Provider<f> gsonProvider;

  public SearchConfigConverterFactory(Provider<f> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchConfigConverter get() {
    // The f dependency is fetched on each get(), not when this factory is built.
    return newInstance(gsonProvider.get());
  }

  public static SearchConfigConverterFactory create(Provider<f> gsonProvider) {
    return new SearchConfigConverterFactory(gsonProvider);
  }

  public static SearchConfigConverter newInstance(f gson) {
    return new SearchConfigConverter(gson);
  }
}
