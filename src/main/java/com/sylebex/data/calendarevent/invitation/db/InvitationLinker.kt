/*
 * Declares how an invitation gets linked to objects in a given Realm.
 */
package com.sylebex.data.calendarevent.invitation.db

import com.sylebex.core.models.invitation.Invitation
import io.realm.Realm

interface InvitationLinker {

    fun link(dbInTransaction: Realm, invitation: Invitation)

}
