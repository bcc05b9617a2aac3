package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.a.d_2;

/**
 * Each get() builds a new TopicFilterMapper from the Resources that resourcesProvider returns at
 * that call. Instances are never reused.
 */
public final class ResourceStringsFactory implements d_2 {
  private final javax.a.a_2<Resources> resourcesProvider;

  public ResourceStringsFactory(javax.a.a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public TopicFilterMapper get() {
    return newStrings(resourcesProvider.b());
  }

  public static ResourceStringsFactory create(javax.a.a_2<Resources> resourcesProvider) {
    return new ResourceStringsFactory(resourcesProvider);
  }

  public static TopicFilterMapper newStrings(Resources resources) {
    return new TopicFilterMapper(resources);
  }
}
