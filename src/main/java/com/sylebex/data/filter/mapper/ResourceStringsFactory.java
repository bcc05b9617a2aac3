package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

/**
 * Each get() builds a new TopicFilterMapper from the Resources that resourcesProvider returns at
 * that call. Instances are never reused.
 */
public final class ResourceStringsFactory implements Factory<TopicFilterMapper> {
  private final javax.inject.Provider<Resources> resourcesProvider;

  public ResourceStringsFactory(javax.inject.Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public TopicFilterMapper get() {
    return newStrings(resourcesProvider.get());
  }

  public static ResourceStringsFactory create(javax.inject.Provider<Resources> resourcesProvider) {
    return new ResourceStringsFactory(resourcesProvider);
  }

  public static TopicFilterMapper newStrings(Resources resources) {
    return new TopicFilterMapper(resources);
  }
}
