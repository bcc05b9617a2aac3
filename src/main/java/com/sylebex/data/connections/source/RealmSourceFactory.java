/*
 * Produces RealmConnectionRequestDiskSource objects from a single RealmConfiguration dependency.
 * create stores the configuration provider and provide asks it for a configuration. newInstance
 * does the construction, so code that already holds a RealmConfiguration can skip the provider.
 */
package com.sylebex.data.connections.source;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;
import javax.inject.Provider;

public final class RealmSourceFactory implements Factory {
  private final Provider<RealmConfiguration> realmProvider;

  public RealmSourceFactory(Provider<RealmConfiguration> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Returns a new RealmConnectionRequestDiskSource on each call, built around whatever RealmConfiguration
   * the provider returns at that moment.
   */
  public RealmConnectionRequestDiskSource provide() {
    return newInstance(realmProvider.get());
  }

  public static RealmSourceFactory create(
      Provider<RealmConfiguration> realmProvider) {
    return new RealmSourceFactory(realmProvider);
  }

  /**
   * Static, so it needs no factory instance and no provider.
   */
  public static RealmConnectionRequestDiskSource newInstance(RealmConfiguration realm) {
    return new RealmConnectionRequestDiskSource(realm);
  }
}
