/*
 * Supplies an IndustryFilterMapper built from Android Resources, with resourcesProvider resolved
 * and newIcons calling the constructor on each get().
 */
package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IndustryFilterMapperFactory implements Factory<IndustryFilterMapper> {
  private final Provider<Resources> resourcesProvider;

  public IndustryFilterMapperFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public IndustryFilterMapper get() {
    // Each get() returns a new mapper, and newIcons can be used directly when Resources are
    // already at hand.
    return newIcons(resourcesProvider.get());
  }

  public static IndustryFilterMapperFactory create(Provider<Resources> resourcesProvider) {
    return new IndustryFilterMapperFactory(resourcesProvider);
  }

  public static IndustryFilterMapper newIcons(Resources resources) {
    return new IndustryFilterMapper(resources);
  }
}
