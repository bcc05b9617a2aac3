/*
 * Produces a RealmConfiguration, the type that several factories here take through a Provider. The
 * module's provideRealmConfiguration builds it from an AppRealmMigration, and the static
 * provideRealm performs the call with its null check.
 */
package com.sylebex.data.di2;

import io.realm.RealmConfiguration;

import com.sylebex.data.misc.di.AppRealmMigration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The RealmConfiguration comes from the module's provideRealmConfiguration, fed the AppRealmMigration from
 * migrationProvider. No result is kept between calls.
 */
public final class RealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final RealmModule2 gateway;

  /**
   * This provider is resolved on every get(), so the migration passed to the module comes from it
   * again each time.
   */
  private final Provider<AppRealmMigration> migrationProvider;

  public RealmConfigurationFactory(RealmModule2 gateway, Provider<AppRealmMigration> migrationProvider) {
    this.gateway = gateway;
    this.migrationProvider = migrationProvider;
  }

  public RealmConfiguration get() {
    // If migrationProvider throws, get() fails before the module is reached.
    return provideRealm(gateway, migrationProvider.get());
  }

  public static RealmConfigurationFactory create(RealmModule2 gateway, Provider<AppRealmMigration> migrationProvider) {
    return new RealmConfigurationFactory(gateway, migrationProvider);
  }

  public static RealmConfiguration provideRealm(RealmModule2 gateway, AppRealmMigration migration) {
    // The module must not return null: checkNotNullFromProvides turns a null into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(gateway.provideRealmConfiguration(migration));
  }
}
