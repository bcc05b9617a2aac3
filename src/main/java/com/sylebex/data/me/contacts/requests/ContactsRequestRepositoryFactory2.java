package com.sylebex.data.me.contacts.requests;

import com.sylebex.data.me.contacts.requests.network.ContactsRequestApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Produces a ContactsRequestRepositoryFactory instance from an api and an ab value. A new one is
 * built on each get.
 */
public final class ContactsRequestRepositoryFactory2 implements Factory<ContactsRequestRepositoryFactory> {
  private final Provider<ContactsRequestApi> apiProvider;

  private final Provider<RealmConfiguration> realmProvider;

  public ContactsRequestRepositoryFactory2(Provider<ContactsRequestApi> apiProvider,
      Provider<RealmConfiguration> realmProvider) {
    this.apiProvider = apiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public com.sylebex.data.me.contacts.requests.ContactsRequestRepositoryFactory get() {
    // The api provider is asked before the ab provider, because Java evaluates arguments left to
    // right.
    return newRepository(apiProvider.get(), realmProvider.get());
  }

  public static ContactsRequestRepositoryFactory2 create(Provider<ContactsRequestApi> apiProvider,
      Provider<RealmConfiguration> realmProvider) {
    return new ContactsRequestRepositoryFactory2(apiProvider, realmProvider);
  }

  /**
   * The qualified name points at the same-package class that the simple name would also reach.
   */
  public static com.sylebex.data.me.contacts.requests.ContactsRequestRepositoryFactory newRepository(
      ContactsRequestApi api, RealmConfiguration realm) {
    return new com.sylebex.data.me.contacts.requests.ContactsRequestRepositoryFactory(api, realm);
  }
}
