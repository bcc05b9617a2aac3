/*
 * Builds the invitation API implementation through the Retrofit instance that the caller supplies.
 */
package com.sylebex.data.calendarevent.invitation

import com.sylebex.data.calendarevent.invitation.network.InvitationApi
import retrofit2.Retrofit

class InvitationApiFactory {

    fun createInvitationApi(retrofit: Retrofit): InvitationApi {
        return retrofit.create(InvitationApi::class.java)
    }
}
