package com.sylebex.data.me.contacts.requests;

import com.sylebex.data.me.contacts.requests.network.ContactsRequestApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Produces a ContactsRequestRepositoryFactory instance from an api and a RealmConfiguration. A new one is
 * built on each get.
 */
public final class ContactsRequestRepositoryFactory_Factory implements Factory<ContactsRequestRepositoryFactory> {
  private final Provider<ContactsRequestApi> apiProvider;

  private final Provider<RealmConfiguration> realmProvider;

  public ContactsRequestRepositoryFactory_Factory(Provider<ContactsRequestApi> apiProvider,
      Provider<RealmConfiguration> realmProvider) {
    this.apiProvider = apiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public com.sylebex.data.me.contacts.requests.ContactsRequestRepositoryFactory get() {
    // The api provider is asked before the RealmConfiguration provider, because Java evaluates arguments left to
    // right.
    return newRepository(apiProvider.get(), realmProvider.get());
  }

  public static ContactsRequestRepositoryFactory_Factory create(Provider<ContactsRequestApi> apiProvider,
      Provider<RealmConfiguration> realmProvider) {
    return new ContactsRequestRepositoryFactory_Factory(apiProvider, realmProvider);
  }

  /**
   * The qualified name points at the same-package class that the simple name would also reach.
   */
  public static com.sylebex.data.me.contacts.requests.ContactsRequestRepositoryFactory newRepository(
      ContactsRequestApi api, RealmConfiguration realm) {
    return new com.sylebex.data.me.contacts.requests.ContactsRequestRepositoryFactory(api, realm);
  }
}
