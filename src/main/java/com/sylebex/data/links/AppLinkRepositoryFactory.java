/*
 * Wraps the AppLinkDataSource supplied by the injected provider in a new AppLinkRepositoryImpl on
 * every get() call.
 */
package com.sylebex.data.links;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinkRepositoryFactory implements Factory<AppLinkRepositoryImpl> {
  private final Provider<AppLinkDataSource> sourceProvider;

  public AppLinkRepositoryFactory(Provider<AppLinkDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override public AppLinkRepositoryImpl get() {
    // The source is fetched at call time, so the provider's scoping decides whether repositories
    // share one source.
    return provideRepository(sourceProvider.get());
  }

  public static AppLinkRepositoryFactory create(Provider<AppLinkDataSource> sourceProvider) {
    return new AppLinkRepositoryFactory(sourceProvider);
  }

  public static AppLinkRepositoryImpl provideRepository(AppLinkDataSource source) {
    return new AppLinkRepositoryImpl(source);
  }
}
