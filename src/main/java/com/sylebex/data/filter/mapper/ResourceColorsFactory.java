package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

/**
 * Each get() builds a new CountryFilterMapper from the Resources that resourcesProvider returns at
 * that call. Instances are never reused.
 */
public final class ResourceColorsFactory implements Factory<CountryFilterMapper> {
  private final javax.inject.Provider<Resources> resourcesProvider;

  public ResourceColorsFactory(javax.inject.Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public CountryFilterMapper get() {
    return newColors(resourcesProvider.get());
  }

  public static ResourceColorsFactory create(javax.inject.Provider<Resources> resourcesProvider) {
    return new ResourceColorsFactory(resourcesProvider);
  }

  public static CountryFilterMapper newColors(Resources resources) {
    return new CountryFilterMapper(resources);
  }
}
