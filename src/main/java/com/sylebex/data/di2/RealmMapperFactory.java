package com.sylebex.data.di2;

import io.realm.RealmConfiguration;

import com.sylebex.data.database.RealmExistenceChecker;

import dagger.a.d_2;
import dagger.a.j;

/**
 * Each get() passes the current realmProvider value to the module's provideRepository. The
 * resulting RealmExistenceChecker is not stored here.
 */
public final class RealmMapperFactory implements d_2 {
  private final RealmModule2 gateway;

  private final javax.a.a_2<RealmConfiguration> realmProvider;

  public RealmMapperFactory(RealmModule2 gateway, javax.a.a_2<RealmConfiguration> realmProvider) {
    this.gateway = gateway;
    this.realmProvider = realmProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public RealmExistenceChecker get() {
    return provideProfile(gateway, realmProvider.b());
  }

  public static RealmMapperFactory create(RealmModule2 gateway, javax.a.a_2<RealmConfiguration> realmProvider) {
    return new RealmMapperFactory(gateway, realmProvider);
  }

  /**
   * Static, so it can be called without a factory instance.
   */
  public static RealmExistenceChecker provideProfile(RealmModule2 gateway, RealmConfiguration realm) {
    return j.b(gateway.provideRepository(realm));
  }
}
