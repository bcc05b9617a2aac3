/*
 * Declares the network operations for invitations under a calendar event: creation emits the
 * resulting Invitation once, while update and delete only signal completion or failure.
 */
package com.sylebex.data.calendarevent.invitation.repository

import com.sylebex.core.models.invitation.Invitation
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single

interface InvitationRemoteDataSource : NetworkDataSource {
  fun createInvitation(calendarEventId: String, post: Invitation.PostRequest): Single<Invitation>
  fun updateInvitation(calendarEventId: String, invitationId: String, put: Invitation.PutRequest): Completable
  fun deleteInvitation(calendarEventId: String, invitationId: String): Completable
}
