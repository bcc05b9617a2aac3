/*
 * A Realm-stored chat entry that also acts as a dialog item, mapping the dialog properties onto
 * its own fields. Extra data is kept as a raw JSON string and parsed on demand by toJsonObject.
 * matches supports change detection by comparing stored fields one by one and checking
 * participants by id, full name and avatar.
 */
package com.sylebex.core.models.channel

import com.sylebex.core.models.channel.message.DialogItem
import com.sylebex.core.models.common.Matchable
import io.realm.RealmList
import io.realm.RealmObject
import org.json.JSONObject

open class ChatMessage(
    _id: String = "",
    serviceIdentifier: String = "",
    text: String? = null,
    participants: RealmList<RealmUser> = RealmList(),
    createdAt: Long = 0,
    attachment: RealmMessage? = null,
    jsonData: String? = null,
    updatedAt: Long? = null,
    deletedAt: Long? = null,
    readAt: Long? = null,
    pinned: Boolean? = null,
    read: Boolean = false,
    hidden: Boolean = false
) : RealmObject(), Matchable, DialogItem<RealmMessage> {
    override val dialogId: String?
        get() = null

    override val id: String
        get() = _id

    override val unreadCount: Int
        get() = createdAtCalc.toInt()

    override val users: List<RealmUser>
        get() = participants.toMutableList()

    override val lastMessage: RealmMessage?
        get() = image

    override val dialogName: String
        get() = text ?: ""

    var _id: String = _id
    var serviceIdentifier: String = serviceIdentifier
    var text: String? = text
    var participants: RealmList<RealmUser> = participants
    var createdAtCalc: Long = createdAt
    var image: RealmMessage? = attachment
    var jsonData: String? = jsonData
    var updatedAt: Long? = updatedAt
    var deletedAt: Long? = deletedAt
    var readAt: Long? = readAt
    var pinned: Boolean? = pinned
    var read: Boolean = read
    var isHidden: Boolean = hidden

    fun toJsonObject(): JSONObject? {
        val string = jsonData
        // Null or blank data gives null instead of an exception, but non-blank text that is not
        // valid JSON makes the JSONObject constructor throw; each call parses the string again.
        return if (string == null || string.isBlank()) null else JSONObject(string)
    }

    fun hasGroupParticipants(): Boolean {
        // Three or more participants count as a group; two, one or none return false.
        return participants.size > 2
    }

    /**
     * contextId is not used. Attachments are compared only by their URL, so two messages whose
     * attachments differ in other fields still match.
     */
    override fun matches(other: Any, contextId: Int?): Boolean {
        if (other !is ChatMessage) {
            return false
        }
        return (this.id == other.id
                && this.serviceIdentifier == other.serviceIdentifier
                && this.text == other.text
                && this.createdAtCalc == other.createdAtCalc
                && this.image?.attachment?.url == other.image?.attachment?.url
                && this.jsonData == other.jsonData
                && this.updatedAt == other.updatedAt
                && this.participantsMatch(other)
                && this.read == other.read
                && this.deletedAt == other.deletedAt
                && this.readAt == other.readAt
                && this.pinned == other.pinned
                && this.isHidden == other.isHidden)
    }

    /**
     * Sizes are checked first, and then each participant is looked up by id in the other list. An
     * id that is missing there is compared against null, which fails unless that participant's
     * full name and avatar are both null.
     */
    private fun participantsMatch(chatMessage: ChatMessage): Boolean {
        if (this.participants.size != chatMessage.participants.size) {
            return false
        }
        for (participant in this.participants) {
            val compareParticipant =
                chatMessage.participants.find { it.id == participant.id }
            if ((participant.fullName() != compareParticipant?.fullName() || participant.getAvatar() != compareParticipant?.getAvatar())) {
                return false
            }
        }
        return true
    }

    companion object
}
