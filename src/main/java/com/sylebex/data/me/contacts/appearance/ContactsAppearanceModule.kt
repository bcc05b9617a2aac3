/*
 * Builds the Retrofit-backed implementation of the contacts appearance API from a supplied
 * Retrofit instance.
 */
package com.sylebex.data.me.contacts.appearance

import com.sylebex.data.me.contacts.appearance.network.ContactsAppearanceApi

import retrofit2.Retrofit

class ContactsAppearanceModule {

    fun provideContactsAppearanceApi(retrofit: Retrofit): ContactsAppearanceApi = retrofit.create(ContactsAppearanceApi::class.java)

}
