/*
 * Creates the ContactsScanApi implementation from the given Retrofit instance, so its calls use
 * that instance's configuration.
 */
package com.sylebex.data.me.contacts.scans

import com.sylebex.data.me.contacts.scans.network.ContactsScanApi
import retrofit2.Retrofit

class ContactsScanModule {

    fun provideContactsScanApi(retrofit: Retrofit): ContactsScanApi {
        return retrofit.create(ContactsScanApi::class.java)
    }

}
