package com.sylebex.data.eventformat.datasource;

import io.realm.RealmConfiguration;

import dagger.a.d_2;

/**
 * Each get() takes the value realmProvider returns at that call and wraps it in a new
 * RealmEventFormatSource. Nothing is cached.
 */
public final class RealmEventFormatFactory implements d_2 {
  private final javax.a.a_2<RealmConfiguration> realmProvider;

  public RealmEventFormatFactory(javax.a.a_2<RealmConfiguration> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public RealmEventFormatSource get() {
    return newStore(realmProvider.b());
  }

  public static RealmEventFormatFactory create(javax.a.a_2<RealmConfiguration> realmProvider) {
    return new RealmEventFormatFactory(realmProvider);
  }

  public static RealmEventFormatSource newStore(RealmConfiguration realm) {
    return new RealmEventFormatSource(realm);
  }
}
