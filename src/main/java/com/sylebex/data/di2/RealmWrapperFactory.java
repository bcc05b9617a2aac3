package com.sylebex.data.di2;

import io.realm.RealmConfiguration;

import com.sylebex.data.misc.di.AppRealmMigration;

import dagger.a.d_2;
import dagger.a.j;

/**
 * The ab value comes from the module's provideRealmConfiguration, fed the AppRealmMigration from
 * dtoProvider. No result is kept between calls.
 */
public final class RealmWrapperFactory implements d_2 {
  private final RealmModule2 gateway;

  private final javax.a.a_2<AppRealmMigration> dtoProvider;

  public RealmWrapperFactory(RealmModule2 gateway, javax.a.a_2<AppRealmMigration> dtoProvider) {
    this.gateway = gateway;
    this.dtoProvider = dtoProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public RealmConfiguration get() {
    return provideRealm(gateway, dtoProvider.b());
  }

  public static RealmWrapperFactory create(RealmModule2 gateway, javax.a.a_2<AppRealmMigration> dtoProvider) {
    return new RealmWrapperFactory(gateway, dtoProvider);
  }

  /**
   * Static, so it can be called without a factory instance.
   */
  public static RealmConfiguration provideRealm(RealmModule2 gateway, AppRealmMigration migration) {
    return j.b(gateway.provideRealmConfiguration(migration));
  }
}
