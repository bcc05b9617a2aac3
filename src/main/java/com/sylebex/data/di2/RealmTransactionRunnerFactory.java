package com.sylebex.data.di2;

import io.realm.RealmConfiguration;

import com.sylebex.data.database.RealmTransactionRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() passes the current realmProvider value to the module's provideCacheRepository. The
 * resulting RealmTransactionRunner is not stored here.
 */
public final class ModelConverterFactory implements Factory<RealmTransactionRunner> {
  private final RealmModule2 gateway;

  private final Provider<RealmConfiguration> realmProvider;

  public ModelConverterFactory(RealmModule2 gateway, Provider<RealmConfiguration> realmProvider) {
    this.gateway = gateway;
    this.realmProvider = realmProvider;
  }

  public RealmTransactionRunner get() {
    return provideSummary(gateway, realmProvider.get());
  }

  public static ModelConverterFactory create(RealmModule2 gateway, Provider<RealmConfiguration> realmProvider) {
    return new ModelConverterFactory(gateway, realmProvider);
  }

  /**
   * Static, so it can be called without a factory instance.
   */
  public static RealmTransactionRunner provideSummary(RealmModule2 gateway, RealmConfiguration realm) {
    return Preconditions.checkNotNullFromProvides(gateway.provideCacheRepository(realm));
  }
}
