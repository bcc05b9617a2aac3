package com.sylebex.data.drawer.source;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;
import javax.inject.Provider;

public final class NavigationDrawerRealmFactory implements Factory {
  private final Provider<RealmConfiguration> realmProvider;

  public NavigationDrawerRealmFactory(Provider<RealmConfiguration> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Fetches the RealmConfiguration from the provider on each call, so each new DrawerDiskSource gets
   * whatever the provider supplies then.
   */
  public DrawerDiskSource provide() {
    return newInstance(realmProvider.get());
  }

  public static NavigationDrawerRealmFactory create(Provider<RealmConfiguration> realmProvider) {
    return new NavigationDrawerRealmFactory(realmProvider);
  }

  public static DrawerDiskSource newInstance(RealmConfiguration realm) {
    return new DrawerDiskSource(realm);
  }
}
