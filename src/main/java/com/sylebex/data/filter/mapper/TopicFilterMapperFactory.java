/*
 * Yields a TopicFilterMapper by resolving Android Resources and passing them to the constructor
 * through newStrings, creating a new mapper per get().
 */
package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopicFilterMapperFactory implements Factory<TopicFilterMapper> {
  private final Provider<Resources> resourcesProvider;

  public TopicFilterMapperFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public TopicFilterMapper get() {
    // If resourcesProvider throws, get() fails before any TopicFilterMapper is constructed.
    return newStrings(resourcesProvider.get());
  }

  public static TopicFilterMapperFactory create(Provider<Resources> resourcesProvider) {
    return new TopicFilterMapperFactory(resourcesProvider);
  }

  public static TopicFilterMapper newStrings(Resources resources) {
    return new TopicFilterMapper(resources);
  }
}
