package com.sylebex.data.iconfont.datasource;

import dagger.internal.Factory;

import io.realm.ab;

import javax.inject.Provider;

/**
 * Wraps the injected database handle in a new IconFontRealmDataSource on every get(). The handle
 * is re-read from its provider each time.
 */
public final class IconFontLocalDataSourceFactory implements Factory<IconFontRealmDataSource> {
  private final Provider<ab> realmDatabaseProvider;

  public IconFontLocalDataSourceFactory(Provider<ab> realmDatabaseProvider) {
    this.realmDatabaseProvider = realmDatabaseProvider;
  }

  @Override
  public IconFontRealmDataSource get() {
    return newIconFontRealmDataSource(realmDatabaseProvider.get());
  }

  public static IconFontLocalDataSourceFactory create(Provider<ab> realmDatabaseProvider) {
    return new IconFontLocalDataSourceFactory(realmDatabaseProvider);
  }

  public static IconFontRealmDataSource newIconFontRealmDataSource(ab realmDatabase) {
    return new IconFontRealmDataSource(realmDatabase);
  }
}
