package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.a.d_2;

/**
 * Each get() builds a new CountryFilterMapper from the Resources that resourcesProvider returns at
 * that call. Instances are never reused.
 */
public final class ResourceColorsFactory implements d_2 {
  private final javax.a.a_2<Resources> resourcesProvider;

  public ResourceColorsFactory(javax.a.a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public CountryFilterMapper get() {
    return newColors(resourcesProvider.b());
  }

  public static ResourceColorsFactory create(javax.a.a_2<Resources> resourcesProvider) {
    return new ResourceColorsFactory(resourcesProvider);
  }

  public static CountryFilterMapper newColors(Resources resources) {
    return new CountryFilterMapper(resources);
  }
}
