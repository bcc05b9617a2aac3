package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

/**
 * Each get() builds a new ScheduleTrackFilterMapper from the Resources that resourcesProvider
 * returns at that call. Instances are never reused.
 */
public final class ResourceLayoutsFactory implements Factory<ScheduleTrackFilterMapper> {
  private final javax.inject.Provider<Resources> resourcesProvider;

  public ResourceLayoutsFactory(javax.inject.Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public ScheduleTrackFilterMapper get() {
    return newLayouts(resourcesProvider.get());
  }

  public static ResourceLayoutsFactory create(javax.inject.Provider<Resources> resourcesProvider) {
    return new ResourceLayoutsFactory(resourcesProvider);
  }

  public static ScheduleTrackFilterMapper newLayouts(Resources resources) {
    return new ScheduleTrackFilterMapper(resources);
  }
}
