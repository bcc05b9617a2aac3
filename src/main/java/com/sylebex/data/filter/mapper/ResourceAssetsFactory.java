package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.a.d_2;

/**
 * Each get() builds a new TrackTypeFilterMapper from the Resources that resourcesProvider returns
 * at that call. Instances are never reused.
 */
public final class ResourceAssetsFactory implements d_2 {
  private final javax.a.a_2<Resources> resourcesProvider;

  public ResourceAssetsFactory(javax.a.a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public TrackTypeFilterMapper get() {
    return newAssets(resourcesProvider.b());
  }

  public static ResourceAssetsFactory create(javax.a.a_2<Resources> resourcesProvider) {
    return new ResourceAssetsFactory(resourcesProvider);
  }

  public static TrackTypeFilterMapper newAssets(Resources resources) {
    return new TrackTypeFilterMapper(resources);
  }
}
