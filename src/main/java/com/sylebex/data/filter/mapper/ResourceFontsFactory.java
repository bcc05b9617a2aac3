package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.a.d_2;

/**
 * Each get() builds a new EventFormatFilterMapper from the Resources that resourcesProvider
 * returns at that call. Instances are never reused.
 */
public final class ResourceFontsFactory implements d_2 {
  private final javax.a.a_2<Resources> resourcesProvider;

  public ResourceFontsFactory(javax.a.a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public EventFormatFilterMapper get() {
    return newFonts(resourcesProvider.b());
  }

  public static ResourceFontsFactory create(javax.a.a_2<Resources> resourcesProvider) {
    return new ResourceFontsFactory(resourcesProvider);
  }

  public static EventFormatFilterMapper newFonts(Resources resources) {
    return new EventFormatFilterMapper(resources);
  }
}
