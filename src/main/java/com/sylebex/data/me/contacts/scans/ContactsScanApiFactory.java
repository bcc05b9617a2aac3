/*
 * Supplies a ContactsScanApi by giving a Retrofit to ContactsScanModule.provideContactsScanApi.
 * get draws the Retrofit from its provider on each call and goes through the static createApi, so
 * both routes end in the same null check.
 */
package com.sylebex.data.me.contacts.scans;

import com.sylebex.data.me.contacts.scans.network.ContactsScanApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactsScanApiFactory implements Factory<ContactsScanApi> {
  private final ContactsScanModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactsScanApiFactory(ContactsScanModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactsScanApi get() {
    // The Retrofit is fetched at call time, not at construction. The constructor only stores the
    // provider, so this factory can exist before any Retrofit is built.
    return createApi(module, retrofitProvider.get());
  }

  public static ContactsScanApiFactory create(ContactsScanModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContactsScanApiFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that hold a Retrofit. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ContactsScanApi createApi(ContactsScanModule module, Retrofit retrofit) {
    // A null api from the module makes checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(module.provideContactsScanApi(retrofit));
  }
}
