/*
 * Builds a CountryFilterMapper from Android Resources, resolving Resources from its provider and
 * constructing a new mapper on every get() through newColors.
 */
package com.sylebex.data.filter.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryFilterMapperFactory implements Factory<CountryFilterMapper> {
  private final Provider<Resources> resourcesProvider;

  public CountryFilterMapperFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public CountryFilterMapper get() {
    // No mapper is cached, so each injection gets a separate instance bound to the Resources
    // returned at that call.
    return newColors(resourcesProvider.get());
  }

  public static CountryFilterMapperFactory create(Provider<Resources> resourcesProvider) {
    return new CountryFilterMapperFactory(resourcesProvider);
  }

  public static CountryFilterMapper newColors(Resources resources) {
    return new CountryFilterMapper(resources);
  }
}
