package com.sylebex.data.di2;

import io.realm.RealmConfiguration;

import com.sylebex.data.database.RealmTransactionRunner;

import dagger.a.d_2;
import dagger.a.j;

/**
 * Each get() passes the current realmProvider value to the module's provideCacheRepository. The
 * resulting RealmTransactionRunner is not stored here.
 */
public final class ModelConverterFactory implements d_2 {
  private final RealmModule2 gateway;

  private final javax.a.a_2<RealmConfiguration> realmProvider;

  public ModelConverterFactory(RealmModule2 gateway, javax.a.a_2<RealmConfiguration> realmProvider) {
    this.gateway = gateway;
    this.realmProvider = realmProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public RealmTransactionRunner get() {
    return provideSummary(gateway, realmProvider.b());
  }

  public static ModelConverterFactory create(RealmModule2 gateway, javax.a.a_2<RealmConfiguration> realmProvider) {
    return new ModelConverterFactory(gateway, realmProvider);
  }

  /**
   * Static, so it can be called without a factory instance.
   */
  public static RealmTransactionRunner provideSummary(RealmModule2 gateway, RealmConfiguration realm) {
    return j.b(gateway.provideCacheRepository(realm));
  }
}
