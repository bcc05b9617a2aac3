package com.sylebex.data.di2;

import com.sylebex.data.addressbook.AddressBookApi;

import dagger.a.d_2;
import dagger.a.j;

import retrofit2.r;

/**
 * The AddressBookApi comes from the module's provideAddressBookApi. This class keeps no copy, so
 * each get() asks the module again.
 */
public final class AddressBookApiProvider implements d_2 {
  private final AddressBookApiModule gateway;

  private final javax.a.a_2<r> retrofitProvider;

  public AddressBookApiProvider(AddressBookApiModule gateway, javax.a.a_2<r> retrofitProvider) {
    this.gateway = gateway;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public AddressBookApi get() {
    return provideApi(gateway, retrofitProvider.b());
  }

  public static AddressBookApiProvider create(AddressBookApiModule gateway, javax.a.a_2<r> retrofitProvider) {
    return new AddressBookApiProvider(gateway, retrofitProvider);
  }

  /**
   * Static, so the API can be built without a provider instance.
   */
  public static AddressBookApi provideApi(AddressBookApiModule gateway, r retrofit) {
    return j.b(gateway.provideAddressBookApi(retrofit));
  }
}
