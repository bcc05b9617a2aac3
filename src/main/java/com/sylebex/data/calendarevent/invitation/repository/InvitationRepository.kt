/*
 * Declares local invitation storage: save, update and delete return nothing, while lookup by a
 * list of ids is exposed as an Observable of lists.
 */
package com.sylebex.data.calendarevent.invitation.repository

import com.sylebex.core.models.invitation.Invitation
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable

interface InvitationRepository : DiskDataSource {
  fun saveInvitation(invitation: Invitation)
  fun updateInvitation(calendarEventId: String, invitationId: String, put: Invitation.PutRequest)
  fun deleteInvitation(invitationId: String)

  fun findInvitations(ids: List<String>): Observable<out List<Invitation>>
}
