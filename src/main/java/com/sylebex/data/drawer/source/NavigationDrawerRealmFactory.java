package com.sylebex.data.drawer.source;

import dagger.internal.Factory;

import io.realm.ab;

public final class NavigationDrawerRealmFactory implements Factory {
  private final javax.inject.Provider<ab> realmProvider;

  public NavigationDrawerRealmFactory(javax.inject.Provider<ab> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Fetches the ab instance from the provider on each call, so each new DrawerDiskSource gets
   * whatever the provider supplies then.
   */
  public DrawerDiskSource provide() {
    return newInstance(realmProvider.get());
  }

  public static NavigationDrawerRealmFactory create(javax.inject.Provider<ab> realmProvider) {
    return new NavigationDrawerRealmFactory(realmProvider);
  }

  public static DrawerDiskSource newInstance(ab realm) {
    return new DrawerDiskSource(realm);
  }
}
