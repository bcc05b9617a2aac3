/*
 * Supplies a ContactsRequestApi by passing a Retrofit to ContactsRequestApiProvider, which acts as
 * the module here, and returning its result. get draws a Retrofit from the provider on each call
 * and routes through the static createApi, where the only null check sits.
 */
package com.sylebex.data.me.contacts.requests;

import com.sylebex.data.me.contacts.requests.network.ContactsRequestApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactsRequestApiFactory implements Factory<ContactsRequestApi> {
  private final ContactsRequestApiProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactsRequestApiFactory(ContactsRequestApiProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactsRequestApi get() {
    // The Retrofit is fetched anew and the module is called again on each get; only the two
    // constructor arguments are stored.
    return createApi(module, retrofitProvider.get());
  }

  public static ContactsRequestApiFactory create(ContactsRequestApiProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ContactsRequestApiFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ContactsRequestApi createApi(ContactsRequestApiProvider module, Retrofit retrofit) {
    // A null from provideContactsRequestApi makes checkNotNullFromProvides throw instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(module.provideContactsRequestApi(retrofit));
  }
}
