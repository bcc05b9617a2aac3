/*
 * Builds a TrackTypeFilterMapper from Android Resources, resolving them from resourcesProvider and
 * constructing a new mapper through newAssets on each get().
 */
package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackTypeFilterMapperFactory implements Factory<TrackTypeFilterMapper> {
  private final Provider<Resources> resourcesProvider;

  public TrackTypeFilterMapperFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public TrackTypeFilterMapper get() {
    // No instance is kept, so repeated injections each receive their own TrackTypeFilterMapper.
    return newAssets(resourcesProvider.get());
  }

  public static TrackTypeFilterMapperFactory create(Provider<Resources> resourcesProvider) {
    return new TrackTypeFilterMapperFactory(resourcesProvider);
  }

  public static TrackTypeFilterMapper newAssets(Resources resources) {
    return new TrackTypeFilterMapper(resources);
  }
}
