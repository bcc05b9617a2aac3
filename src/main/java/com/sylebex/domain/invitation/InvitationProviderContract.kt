/*
 * Describes invitation operations: three keyed calls that only signal completion, and one id-list
 * lookup that streams invitation lists.
 */
package com.sylebex.domain.invitation

import com.sylebex.core.models.invitation.Invitation
import io.reactivex.Completable
import io.reactivex.Observable

interface InvitationProviderContract {
    fun fetchInvitationsWithFilter(key: String, status: String, body: Invitation.PutRequest): Completable
    fun fetchInvitationsByIdentifier(key: String, status: String): Completable
    fun removeInvitation(key: String, value: String): Completable
    fun fetchInvitationsForIds(ids: List<String>): Observable<out List<Invitation>>
}
