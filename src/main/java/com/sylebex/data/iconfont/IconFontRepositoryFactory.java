package com.sylebex.data.iconfont;

import com.sylebex.data.iconfont.datasource.IconFontDiskDataSource;
import com.sylebex.data.iconfont.datasource.IconFontNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new IconFontRepository on every get(). Nothing here caches it, so any sharing has to
 * come from the scope of whoever holds this factory.
 */
public final class IconFontRepositoryFactory implements Factory<IconFontRepository> {
  private final Provider<IconFontNetworkDataSource> localDataSourceProvider;

  private final Provider<IconFontDiskDataSource> remoteDataSourceProvider;

  public IconFontRepositoryFactory(
      Provider<IconFontNetworkDataSource> localDataSourceProvider,
      Provider<IconFontDiskDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public IconFontRepository get() {
    // Argument order follows the IconFontRepository constructor: network source first, disk source
    // second. Go by the types, since the field names say the opposite.
    return newIconFontRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static IconFontRepositoryFactory create(
      Provider<IconFontNetworkDataSource> localDataSourceProvider,
      Provider<IconFontDiskDataSource> remoteDataSourceProvider) {
    return new IconFontRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static IconFontRepository newIconFontRepository(
      IconFontNetworkDataSource localDataSource, IconFontDiskDataSource remoteDataSource) {
    return new IconFontRepository(localDataSource, remoteDataSource);
  }
}
