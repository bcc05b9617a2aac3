/*
 * Builds a RealmEventFormatSource around the RealmConfiguration from realmProvider, constructing a
 * new source on every get() through the static newStore.
 */
package com.sylebex.data.eventformat.datasource;

import io.realm.RealmConfiguration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealmEventFormatFactory implements Factory<RealmEventFormatSource> {
  private final Provider<RealmConfiguration> realmProvider;

  public RealmEventFormatFactory(Provider<RealmConfiguration> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public RealmEventFormatSource get() {
    // The configuration is fetched before construction, so if realmProvider throws, get() stops
    // before any source is created.
    return newStore(realmProvider.get());
  }

  public static RealmEventFormatFactory create(Provider<RealmConfiguration> realmProvider) {
    return new RealmEventFormatFactory(realmProvider);
  }

  public static RealmEventFormatSource newStore(RealmConfiguration realm) {
    return new RealmEventFormatSource(realm);
  }
}
