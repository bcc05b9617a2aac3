package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.a.d_2;

/**
 * Each get() builds a new ScheduleTrackFilterMapper from the Resources that resourcesProvider
 * returns at that call. Instances are never reused.
 */
public final class ResourceLayoutsFactory implements d_2 {
  private final javax.a.a_2<Resources> resourcesProvider;

  public ResourceLayoutsFactory(javax.a.a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public ScheduleTrackFilterMapper get() {
    return newLayouts(resourcesProvider.b());
  }

  public static ResourceLayoutsFactory create(javax.a.a_2<Resources> resourcesProvider) {
    return new ResourceLayoutsFactory(resourcesProvider);
  }

  public static ScheduleTrackFilterMapper newLayouts(Resources resources) {
    return new ScheduleTrackFilterMapper(resources);
  }
}
