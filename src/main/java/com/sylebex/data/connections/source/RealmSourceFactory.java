package com.sylebex.data.connections.source;

import dagger.internal.Factory;

import io.realm.ab;

public final class RealmSourceFactory implements Factory {
  private final javax.inject.Provider<ab> realmProvider;

  public RealmSourceFactory(javax.inject.Provider<ab> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Returns a new RealmConnectionRequestDiskSource on each call, built around whatever ab instance
   * the provider returns at that moment.
   */
  public RealmConnectionRequestDiskSource provide() {
    return newInstance(realmProvider.get());
  }

  /**
   * Keeps the provider unresolved until provide() runs.
   */
  public static RealmSourceFactory create(
      javax.inject.Provider<ab> realmProvider) {
    return new RealmSourceFactory(realmProvider);
  }

  public static RealmConnectionRequestDiskSource newInstance(ab realm) {
    return new RealmConnectionRequestDiskSource(realm);
  }
}
