/*
 * Creates an IconFontRealmDataSource around the RealmConfiguration resolved from
 * realmDatabaseProvider. Each get() resolves the configuration again and builds a new data source
 * through newIconFontRealmDataSource, which can also be called directly with a configuration
 * already at hand.
 */
package com.sylebex.data.iconfont.datasource;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class IconFontLocalDataSourceFactory implements Factory<IconFontRealmDataSource> {
  /**
   * Despite the field name, this provider yields a RealmConfiguration, not an open database.
   */
  private final Provider<RealmConfiguration> realmDatabaseProvider;

  public IconFontLocalDataSourceFactory(Provider<RealmConfiguration> realmDatabaseProvider) {
    this.realmDatabaseProvider = realmDatabaseProvider;
  }

  @Override
  public IconFontRealmDataSource get() {
    return newIconFontRealmDataSource(realmDatabaseProvider.get());
  }

  public static IconFontLocalDataSourceFactory create(Provider<RealmConfiguration> realmDatabaseProvider) {
    return new IconFontLocalDataSourceFactory(realmDatabaseProvider);
  }

  public static IconFontRealmDataSource newIconFontRealmDataSource(RealmConfiguration realmDatabase) {
    return new IconFontRealmDataSource(realmDatabase);
  }
}
