/*
 * Builds the contacts request API from the given Retrofit instance, which generates the
 * implementation.
 */
package com.sylebex.data.me.contacts.requests

import com.sylebex.data.me.contacts.requests.network.ContactsRequestApi
import retrofit2.Retrofit

class ContactsRequestApiProvider {

    fun provideContactsRequestApi(retrofit: Retrofit): ContactsRequestApi =
            retrofit.create(ContactsRequestApi::class.java)

}
