/*
 * Retrofit interface that uploads a phone contacts body to the me/contacts endpoint and reports
 * only success or failure.
 */
package com.sylebex.data.addressbook

import com.sylebex.core.models.a.a.PhoneContactsBody
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface AddressBookApi {

    @POST("me/contacts")
    fun importContactsList(@Body contacts: PhoneContactsBody): Completable
}
