/*
 * Produces a ScheduleTrackFilterMapper from Android Resources, resolving Resources on each get()
 * and passing them to the constructor through the static newLayouts.
 */
package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduleTrackFilterMapperFactory implements Factory<ScheduleTrackFilterMapper> {
  private final Provider<Resources> resourcesProvider;

  public ScheduleTrackFilterMapperFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public ScheduleTrackFilterMapper get() {
    // Nothing is stored between calls, so every get() returns a distinct ScheduleTrackFilterMapper
    // tied to the Resources resolved at that moment.
    return newLayouts(resourcesProvider.get());
  }

  public static ScheduleTrackFilterMapperFactory create(Provider<Resources> resourcesProvider) {
    return new ScheduleTrackFilterMapperFactory(resourcesProvider);
  }

  public static ScheduleTrackFilterMapper newLayouts(Resources resources) {
    return new ScheduleTrackFilterMapper(resources);
  }
}
