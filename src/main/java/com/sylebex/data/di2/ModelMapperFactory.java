package com.sylebex.data.di2;

import io.realm.RealmConfiguration;

import com.sylebex.data.database.RealmCleaner;

import dagger.a.d_2;
import dagger.a.j;

/**
 * Each get() passes the current realmProvider value to the module's provideSessionRepository. The
 * resulting RealmCleaner is not stored here.
 */
public final class ModelMapperFactory implements d_2 {
  private final RealmModule2 gateway;

  private final javax.a.a_2<RealmConfiguration> realmProvider;

  public ModelMapperFactory(RealmModule2 gateway, javax.a.a_2<RealmConfiguration> realmProvider) {
    this.gateway = gateway;
    this.realmProvider = realmProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public RealmCleaner get() {
    return provideRecord(gateway, realmProvider.b());
  }

  public static ModelMapperFactory create(RealmModule2 gateway, javax.a.a_2<RealmConfiguration> realmProvider) {
    return new ModelMapperFactory(gateway, realmProvider);
  }

  /**
   * Static, so it can be called without a factory instance.
   */
  public static RealmCleaner provideRecord(RealmModule2 gateway, RealmConfiguration realm) {
    return j.b(gateway.provideSessionRepository(realm));
  }
}
