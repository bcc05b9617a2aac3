/*
 * Forwards an id list to the invitation provider's observable lookup.
 */
package com.sylebex.domain.invitation

import com.sylebex.core.models.invitation.Invitation
import io.reactivex.Observable

class FetchInvitationsUseCase(private val invitationProviderContract: InvitationProviderContract) {

    /**
     * Only the first vararg list is read and any others are ignored; a call with no argument
     * throws ArrayIndexOutOfBoundsException.
     */
    fun fetchInvitations(vararg param: List<String>): Observable<out List<Invitation>> {
        return invitationProviderContract.fetchInvitationsForIds(param[0])
    }
}
