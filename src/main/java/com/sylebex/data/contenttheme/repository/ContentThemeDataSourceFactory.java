/*
 * Builds a ContentThemeDataSource from a RemoteConfigController and a ContentThemeParser. Each
 * get() reads both providers, controller first, and passes them to newInstance. newInstance calls
 * the constructor, so every call returns a new data source. create() only wraps the two providers,
 * and nothing is resolved until get() runs.
 */
package com.sylebex.data.contenttheme.repository;

import com.sylebex.data.contenttheme.parser.ContentThemeParser;
import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentThemeDataSourceFactory implements Factory<ContentThemeDataSource> {
  private final Provider<RemoteConfigController> domainSourceProvider;

  /**
   * Supplies the ContentThemeParser, which is passed as the second constructor argument.
   */
  private final Provider<ContentThemeParser> localSourceProvider;

  public ContentThemeDataSourceFactory(Provider<RemoteConfigController> domainSourceProvider,
      Provider<ContentThemeParser> localSourceProvider) {
    this.domainSourceProvider = domainSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public ContentThemeDataSource get() {
    return newInstance(domainSourceProvider.get(), localSourceProvider.get());
  }

  public static ContentThemeDataSourceFactory create(
      Provider<RemoteConfigController> domainSourceProvider,
      Provider<ContentThemeParser> localSourceProvider) {
    return new ContentThemeDataSourceFactory(domainSourceProvider, localSourceProvider);
  }

  public static ContentThemeDataSource newInstance(RemoteConfigController domainSourceProvider,
      ContentThemeParser localSourceProvider) {
    return new ContentThemeDataSource(domainSourceProvider, localSourceProvider);
  }
}
