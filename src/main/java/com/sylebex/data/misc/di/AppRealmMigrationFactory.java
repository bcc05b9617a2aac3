/*
 * Hands out AppRealmMigration objects from one shared factory, while get builds a new migration on
 * each call.
 */
package com.sylebex.data.misc.di;

import dagger.internal.Factory;

public final class AppRealmMigrationFactory implements Factory<AppRealmMigration> {
  @Override
  public AppRealmMigration get() {
    return newInstance();
  }

  public static AppRealmMigrationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRealmMigration newInstance() {
    return new AppRealmMigration();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first use, so INSTANCE is built once, lazily, and every
     * create returns it.
     */
    private static final AppRealmMigrationFactory INSTANCE = new AppRealmMigrationFactory();
  }
}
