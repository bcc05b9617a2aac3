/*
 * Creates a ContactsScanNetworkDataSourceImpl from a ContactsScanApi. get asks the api provider on
 * each call and passes the api to the static newSource.
 */
package com.sylebex.data.me.contacts.scans.source;

import com.sylebex.data.me.contacts.scans.network.ContactsScanApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsScanRemoteSourceFactory implements Factory<ContactsScanNetworkDataSourceImpl> {
  private final Provider<ContactsScanApi> apiProvider;

  public ContactsScanRemoteSourceFactory(Provider<ContactsScanApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactsScanNetworkDataSourceImpl get() {
    // No instance is kept: every get asks for the api again and returns a new data source.
    return newSource(apiProvider.get());
  }

  public static ContactsScanRemoteSourceFactory create(Provider<ContactsScanApi> apiProvider) {
    return new ContactsScanRemoteSourceFactory(apiProvider);
  }

  public static ContactsScanNetworkDataSourceImpl newSource(ContactsScanApi api) {
    return new ContactsScanNetworkDataSourceImpl(api);
  }
}
