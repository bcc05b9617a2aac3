/*
 * Builds the AddressBookApi by taking a Retrofit from retrofitProvider and passing it to the
 * module's provideAddressBookApi. get() delegates to the static provideApi, which can also be
 * called directly with an explicit module and Retrofit.
 */
package com.sylebex.data.di2;

import com.sylebex.data.addressbook.AddressBookApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AddressBookApiProvider implements Factory<AddressBookApi> {
  private final AddressBookApiModule gateway;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public AddressBookApiProvider(AddressBookApiModule gateway, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.gateway = gateway;
    this.retrofitProvider = retrofitProvider;
  }

  public AddressBookApi get() {
    return provideApi(gateway, retrofitProvider.get());
  }

  public static AddressBookApiProvider create(AddressBookApiModule gateway, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AddressBookApiProvider(gateway, retrofitProvider);
  }

  public static AddressBookApi provideApi(AddressBookApiModule gateway, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null AddressBookApi.
    return Preconditions.checkNotNullFromProvides(gateway.provideAddressBookApi(retrofit));
  }
}
