package com.sylebex.data.di2;

import io.realm.RealmConfiguration;

import com.sylebex.data.misc.di.AppRealmMigration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The ab value comes from the module's provideRealmConfiguration, fed the AppRealmMigration from
 * dtoProvider. No result is kept between calls.
 */
public final class RealmWrapperFactory implements Factory<RealmConfiguration> {
  private final RealmModule2 gateway;

  private final Provider<AppRealmMigration> dtoProvider;

  public RealmWrapperFactory(RealmModule2 gateway, Provider<AppRealmMigration> dtoProvider) {
    this.gateway = gateway;
    this.dtoProvider = dtoProvider;
  }

  public RealmConfiguration get() {
    return provideRealm(gateway, dtoProvider.get());
  }

  public static RealmWrapperFactory create(RealmModule2 gateway, Provider<AppRealmMigration> dtoProvider) {
    return new RealmWrapperFactory(gateway, dtoProvider);
  }

  /**
   * Static, so it can be called without a factory instance.
   */
  public static RealmConfiguration provideRealm(RealmModule2 gateway, AppRealmMigration migration) {
    return Preconditions.checkNotNullFromProvides(gateway.provideRealmConfiguration(migration));
  }
}
