package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.a.d_2;

/**
 * Each get() builds a new IndustryFilterMapper from the Resources that resourcesProvider returns
 * at that call. Instances are never reused.
 */
public final class ResourceIconsFactory implements d_2 {
  private final javax.a.a_2<Resources> resourcesProvider;

  public ResourceIconsFactory(javax.a.a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public IndustryFilterMapper get() {
    return newIcons(resourcesProvider.b());
  }

  public static ResourceIconsFactory create(javax.a.a_2<Resources> resourcesProvider) {
    return new ResourceIconsFactory(resourcesProvider);
  }

  public static IndustryFilterMapper newIcons(Resources resources) {
    return new IndustryFilterMapper(resources);
  }
}
