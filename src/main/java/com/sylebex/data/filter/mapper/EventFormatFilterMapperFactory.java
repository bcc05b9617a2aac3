/*
 * Creates an EventFormatFilterMapper around Android Resources, asking resourcesProvider for
 * Resources and calling the constructor through newFonts on each get().
 */
package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventFormatFilterMapperFactory implements Factory<EventFormatFilterMapper> {
  private final Provider<Resources> resourcesProvider;

  public EventFormatFilterMapperFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public EventFormatFilterMapper get() {
    // Resources are fetched per call, and the mapper is new each time, so two injections never
    // share one EventFormatFilterMapper.
    return newFonts(resourcesProvider.get());
  }

  public static EventFormatFilterMapperFactory create(Provider<Resources> resourcesProvider) {
    return new EventFormatFilterMapperFactory(resourcesProvider);
  }

  public static EventFormatFilterMapper newFonts(Resources resources) {
    return new EventFormatFilterMapper(resources);
  }
}
