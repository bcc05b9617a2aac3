/*
 * Builds a ContentThemeRepository from three inputs: a ContentThemeLocalSource, a
 * ContentThemeDataStore and a ContentThemeRemoteSource. get() takes one value from each of the
 * three providers and passes them to newInstance. newInstance calls the repository constructor, so
 * each get() returns a new repository. create() only stores the providers, and newInstance can be
 * called directly by code that already holds all three dependencies.
 */
package com.sylebex.data.contenttheme;

import com.sylebex.data.contenttheme.repository.ContentThemeDataStore;
import com.sylebex.data.contenttheme.repository.ContentThemeRemoteSource;
import com.sylebex.data.contenttheme.repository.ContentThemeLocalSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentThemeRepositoryFactory implements Factory<ContentThemeRepository> {
  private final Provider<ContentThemeLocalSource> sourceProvider;

  private final Provider<ContentThemeDataStore> dataStoreProvider;

  private final Provider<ContentThemeRemoteSource> remoteSourceProvider;

  public ContentThemeRepositoryFactory(
      Provider<ContentThemeLocalSource> sourceProvider,
      Provider<ContentThemeDataStore> dataStoreProvider,
      Provider<ContentThemeRemoteSource> remoteSourceProvider) {
    this.sourceProvider = sourceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ContentThemeRepository get() {
    // The providers are called in argument order: local source, then data store, then remote
    // source, because Java evaluates arguments left to right. If any provider throws, the
    // exception escapes before a repository is built.
    return newInstance(sourceProvider.get(), dataStoreProvider.get(), remoteSourceProvider.get());
  }

  public static ContentThemeRepositoryFactory create(
      Provider<ContentThemeLocalSource> sourceProvider,
      Provider<ContentThemeDataStore> dataStoreProvider,
      Provider<ContentThemeRemoteSource> remoteSourceProvider) {
    return new ContentThemeRepositoryFactory(sourceProvider, dataStoreProvider, remoteSourceProvider);
  }

  public static ContentThemeRepository newInstance(ContentThemeLocalSource sourceProvider,
      ContentThemeDataStore dataStoreProvider, ContentThemeRemoteSource remoteSourceProvider) {
    return new ContentThemeRepository(sourceProvider, dataStoreProvider, remoteSourceProvider);
  }
}
