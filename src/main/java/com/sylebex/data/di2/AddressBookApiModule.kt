/*
 * Creates the AddressBookApi client by letting the supplied Retrofit instance implement that
 * interface.
 */
package com.sylebex.data.di2

import com.sylebex.data.addressbook.AddressBookApi
import retrofit2.Retrofit

class AddressBookApiModule {

    fun provideAddressBookApi(retrofit: Retrofit): AddressBookApi = retrofit.create(AddressBookApi::class.java)

}
