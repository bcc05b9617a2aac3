/*
 * Builds an IconFontRepository from a network data source and a disk data source, each taken from
 * its own provider when get() runs. create stores the providers and get resolves them.
 * newIconFontRepository does the construction, so a caller that already holds both sources can use
 * it and skip the providers.
 */
package com.sylebex.data.iconfont;

import com.sylebex.data.iconfont.datasource.IconFontDiskDataSource;
import com.sylebex.data.iconfont.datasource.IconFontNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconFontRepositoryFactory implements Factory<IconFontRepository> {
  private final Provider<IconFontNetworkDataSource> networkDataSourceProvider;

  private final Provider<IconFontDiskDataSource> diskDataSourceProvider;

  public IconFontRepositoryFactory(
      Provider<IconFontNetworkDataSource> networkDataSourceProvider,
      Provider<IconFontDiskDataSource> diskDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
  }

  @Override
  public IconFontRepository get() {
    // Argument order follows the IconFontRepository constructor: network source first, disk source
    // second.
    return newIconFontRepository(networkDataSourceProvider.get(), diskDataSourceProvider.get());
  }

  public static IconFontRepositoryFactory create(
      Provider<IconFontNetworkDataSource> networkDataSourceProvider,
      Provider<IconFontDiskDataSource> diskDataSourceProvider) {
    return new IconFontRepositoryFactory(networkDataSourceProvider, diskDataSourceProvider);
  }

  /**
   * Calls the constructor directly with no null check, so each call yields a new repository. Any
   * null handling is left to the IconFontRepository constructor.
   */
  public static IconFontRepository newIconFontRepository(
      IconFontNetworkDataSource networkDataSource, IconFontDiskDataSource diskDataSource) {
    return new IconFontRepository(networkDataSource, diskDataSource);
  }
}
