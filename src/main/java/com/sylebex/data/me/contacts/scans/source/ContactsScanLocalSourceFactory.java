package com.sylebex.data.me.contacts.scans.source;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Produces a new ContactsScanRealmDataSource per get, over whatever RealmConfiguration the provider returns
 * at that moment.
 */
public final class ContactsScanLocalSourceFactory implements Factory<ContactsScanRealmDataSource> {
  private final Provider<RealmConfiguration> realmProvider;

  public ContactsScanLocalSourceFactory(Provider<RealmConfiguration> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ContactsScanRealmDataSource get() {
    return newSource(realmProvider.get());
  }

  public static ContactsScanLocalSourceFactory create(Provider<RealmConfiguration> realmProvider) {
    return new ContactsScanLocalSourceFactory(realmProvider);
  }

  /**
   * Static path for callers that already hold the RealmConfiguration.
   */
  public static ContactsScanRealmDataSource newSource(RealmConfiguration realm) {
    return new ContactsScanRealmDataSource(realm);
  }
}
