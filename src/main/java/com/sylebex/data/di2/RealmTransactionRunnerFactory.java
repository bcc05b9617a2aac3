/*
 * Creates a RealmTransactionRunner by handing a resolved RealmConfiguration to the module. The
 * same module and provider pair serve every get(), and the static provideSummary lets the
 * conversion run with explicit arguments.
 */
package com.sylebex.data.di2;

import io.realm.RealmConfiguration;

import com.sylebex.data.database.RealmTransactionRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() passes the current realmProvider value to the module's provideRealmTransactionRunner. The
 * resulting RealmTransactionRunner is not stored here.
 */
public final class RealmTransactionRunnerFactory implements Factory<RealmTransactionRunner> {
  private final RealmModule2 gateway;

  /**
   * This provider is read on each get() before the module is called. If it throws, get() fails
   * with it and the module is never invoked.
   */
  private final Provider<RealmConfiguration> realmProvider;

  public RealmTransactionRunnerFactory(RealmModule2 gateway, Provider<RealmConfiguration> realmProvider) {
    this.gateway = gateway;
    this.realmProvider = realmProvider;
  }

  public RealmTransactionRunner get() {
    return provideSummary(gateway, realmProvider.get());
  }

  public static RealmTransactionRunnerFactory create(RealmModule2 gateway, Provider<RealmConfiguration> realmProvider) {
    return new RealmTransactionRunnerFactory(gateway, realmProvider);
  }

  public static RealmTransactionRunner provideSummary(RealmModule2 gateway, RealmConfiguration realm) {
    // A null from provideRealmTransactionRunner triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(gateway.provideRealmTransactionRunner(realm));
  }
}
