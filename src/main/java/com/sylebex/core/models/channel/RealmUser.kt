/*
 * A Realm-persisted chat participant keyed by personId and exposed through the Message interface;
 * presence is @Ignore, so it is kept only in memory.
 */
package com.sylebex.core.models.channel

import com.sylebex.core.models.channel.message.Message
import com.sylebex.core.models.channel.presence.Presence.PresenceState
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class RealmUser(
    @PrimaryKey var personId: String = "",
    var attendanceId: String = "",
    override var firstName: String = "",
    open var lastName: String? = null,
    var avatarUrl: String? = null,
    @Ignore open var presence: PresenceState? = PresenceState.OFFLINE
) : RealmObject(),Message {

    override val id: String get() = personId

    /**
     * First "A" and last "B" give "A B"; a null last name gives the first name alone.
     */
    override fun fullName(): String {
        return lastName?.let { "${firstName} ${it}" } ?: firstName
    }

    /**
     * A null avatar URL becomes an empty string.
     */
    override fun getAvatar(): String = this.avatarUrl ?: ""

    companion object
}
