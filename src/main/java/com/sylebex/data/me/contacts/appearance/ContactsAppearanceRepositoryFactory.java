package com.sylebex.data.me.contacts.appearance;

import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Builds a new ContactsAppearanceRepository on every get. Neither the api nor the RealmConfiguration is
 * cached here.
 */
public final class ContactsAppearanceRepositoryFactory implements Factory<ContactsAppearanceRepository> {
  private final Provider<ContactsAppearanceApi> apiProvider;

  private final Provider<RealmConfiguration> realmProvider;

  public ContactsAppearanceRepositoryFactory(Provider<ContactsAppearanceApi> apiProvider,
      Provider<RealmConfiguration> realmProvider) {
    this.apiProvider = apiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ContactsAppearanceRepository get() {
    // Java evaluates arguments left to right, so the api provider is always asked before the
    // RealmConfiguration provider.
    return newRepository(apiProvider.get(), realmProvider.get());
  }

  public static ContactsAppearanceRepositoryFactory create(
      Provider<ContactsAppearanceApi> apiProvider, Provider<RealmConfiguration> realmProvider) {
    return new ContactsAppearanceRepositoryFactory(apiProvider, realmProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static ContactsAppearanceRepository newRepository(ContactsAppearanceApi api,
      RealmConfiguration realm) {
    return new ContactsAppearanceRepository(api, realm);
  }
}
