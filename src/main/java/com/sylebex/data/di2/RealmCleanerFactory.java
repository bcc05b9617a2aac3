/*
 * Produces RealmCleaner objects for injection from a module instance and a RealmConfiguration
 * dependency. create() and the constructor only store these two inputs, and all the work happens
 * when get() or the static provideRecord runs.
 */
package com.sylebex.data.di2;

import io.realm.RealmConfiguration;

import com.sylebex.data.database.RealmCleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() passes the current realmProvider value to the module's provideRealmCleaner. The
 * resulting RealmCleaner is not stored here.
 */
public final class RealmCleanerFactory implements Factory<RealmCleaner> {
  private final RealmModule2 gateway;

  /**
   * This provider is queried once per get(), so each RealmCleaner is built for whatever
   * configuration the provider returns at that moment.
   */
  private final Provider<RealmConfiguration> realmProvider;

  public RealmCleanerFactory(RealmModule2 gateway, Provider<RealmConfiguration> realmProvider) {
    this.gateway = gateway;
    this.realmProvider = realmProvider;
  }

  public RealmCleaner get() {
    return provideRecord(gateway, realmProvider.get());
  }

  public static RealmCleanerFactory create(RealmModule2 gateway, Provider<RealmConfiguration> realmProvider) {
    return new RealmCleanerFactory(gateway, realmProvider);
  }

  public static RealmCleaner provideRecord(RealmModule2 gateway, RealmConfiguration realm) {
    // Throws NullPointerException if the module's provideRealmCleaner returns null.
    return Preconditions.checkNotNullFromProvides(gateway.provideRealmCleaner(realm));
  }
}
