/*
 * Replaces the sender, the single invitee and each valid status on an invitation with the matching
 * objects already stored in the given Realm, found by id. link runs the three lookups in a fixed
 * order. Each lookup reads and writes only its own field, so they don't depend on one another. No
 * transaction is opened here: the Realm is queried as given, and only the invitation's fields are
 * changed. Any entry without a stored match keeps its current object.
 */
package com.sylebex.data.calendarevent.invitation.db

import com.sylebex.core.models.category.Category
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.invitation.Invitation
import io.realm.Realm
import io.realm.kotlin.where

class RealmInvitationLinker : InvitationLinker {

    override fun link(dbInTransaction: Realm, invitation: Invitation) {
        linkSender(dbInTransaction, invitation)
        linkRecipient(dbInTransaction, invitation)
        linkRecipients(dbInTransaction, invitation)
    }

    /**
     * A null or blank profile id skips the query, so the profile stays as it was.
     */
    private fun linkSender(dbInTransaction: Realm, invitation: Invitation) {
        invitation.profile?.id
            ?.takeIf { it.isNotBlank() }
            ?.let {
                dbInTransaction
                    .where<Attendance>()
                    .equalTo(Attendance::_id.name, it)
                    .findFirst()
                    ?.let {
                        invitation.profile = it
                    }
            }
    }

    /**
     * Same rule as the sender: a null or blank invitee id leaves the invitee untouched.
     */
    private fun linkRecipient(dbInTransaction: Realm, invitation: Invitation) {
        invitation.invitee?.id
            ?.takeIf { it.isNotBlank() }
            ?.let {
                dbInTransaction
                    .where<Category>()
                    .equalTo(Category::_id.name, it)
                    .findFirst()
                    ?.let {
                        invitation.invitee = it
                    }
            }
    }

    // Replaces each list entry with the stored object of the same id, where one exists
    private fun linkRecipients(dbInTransaction: Realm, invitation: Invitation) {
        invitation.validStatuses
            .also {
                if (it.isEmpty()) {
                    // This non-local return leaves linkRecipients itself, not just the lambda.
                    return
                }
            }
            .forEachIndexed { index, status ->
                dbInTransaction
                    .where<Category>()
                    .equalTo(Category::_id.name, status.id)
                    .findFirst()
                    ?.let {
                        invitation.validStatuses[index] = it
                    }
            }
    }

}
