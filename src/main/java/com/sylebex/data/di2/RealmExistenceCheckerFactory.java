/*
 * Turns a RealmConfiguration into a RealmExistenceChecker through the module's
 * provideRealmExistenceChecker. The static provideProfile does the work, get() only resolves the
 * configuration first, and create() just wraps the module and the provider.
 */
package com.sylebex.data.di2;

import io.realm.RealmConfiguration;

import com.sylebex.data.database.RealmExistenceChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() passes the current realmProvider value to the module's provideRealmExistenceChecker. The
 * resulting RealmExistenceChecker is not stored here.
 */
public final class RealmExistenceCheckerFactory implements Factory<RealmExistenceChecker> {
  /**
   * The module instance is held for the factory's lifetime and reused by every get().
   */
  private final RealmModule2 gateway;

  private final Provider<RealmConfiguration> realmProvider;

  public RealmExistenceCheckerFactory(RealmModule2 gateway, Provider<RealmConfiguration> realmProvider) {
    this.gateway = gateway;
    this.realmProvider = realmProvider;
  }

  public RealmExistenceChecker get() {
    return provideProfile(gateway, realmProvider.get());
  }

  public static RealmExistenceCheckerFactory create(RealmModule2 gateway, Provider<RealmConfiguration> realmProvider) {
    return new RealmExistenceCheckerFactory(gateway, realmProvider);
  }

  public static RealmExistenceChecker provideProfile(RealmModule2 gateway, RealmConfiguration realm) {
    // A null result from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(gateway.provideRealmExistenceChecker(realm));
  }
}
