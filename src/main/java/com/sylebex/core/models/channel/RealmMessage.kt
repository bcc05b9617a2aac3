/*
 * Stores a chat message in Realm and serves it through MessageDetails, deriving id, channel, text,
 * date, user and status from persisted fields. Raw JSON in rawJson is parsed on demand for flags
 * such as announcements. matches treats two messages with equal ids as equal only if their status
 * also agrees.
 */
package com.sylebex.core.models.channel

import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.core.models.channel.message.MessageStatus
import com.stfalcon.chatkit.commons.models.IUser
import io.realm.RealmObject
import io.realm.annotations.Ignore
import org.json.JSONObject
import java.util.Date

open class RealmMessage(
    var _id: String = "",
    var channelSid: String = "",
    var index: Long = 0,
    var body: String? = null,
    var flagged: Boolean = false,
    var date: Date = Date(),
    var author: RealmUser? = null,
    override var attachment: Attachment? = null,
    var rawJson: String? = null,
    var metadata: MessageReference? = null,
    var statusId: Long? = MessageStatus.SENT.id
) : RealmObject(), MessageDetails {

    // Not persisted; the reported status is resolved from statusId
    @Ignore
    private var sentStatus: MessageStatus = MessageStatus.SENT

    val jsonObject: JSONObject?
        get() {
            // Parsed anew on each access; null or blank rawJson gives null, while malformed JSON
            // makes the JSONObject constructor throw.
            val json = rawJson
            return if (json.isNullOrBlank()) null else JSONObject(json)
        }

    /**
     * optString returns an empty string for a missing key, so only an explicit "announcement" type
     * counts.
     */
    val isAnnouncement: Boolean
        get() = jsonObject?.optString("type") == "announcement"

    override val id: String get() = _id

    override val channel: MessageReference? get() = metadata

    // The attachment's URL when the attachment is an image, else null
    override val imageUrl: String? get() = attachment?.takeIf { it.isImage }?.url

    override fun getText(): String? = body

    override fun getCreatedAt(): Date = date

    /**
     * Falls back to SENT when fromId returns null, such as for a null statusId or an unknown id.
     */
    override val status: MessageStatus get() =
        MessageStatus.fromId(statusId) ?: MessageStatus.SENT

    /**
     * Throws instead of returning null, so callers need a message with an author.
     */
    override fun getUser(): IUser =
        author ?: throw IllegalArgumentException("Message author cannot be null")

    /**
     * Requires the same id. A RealmMessage must also match on statusId and on its metadata
     * author's isSessionOnline. Any other implementation is compared by status id alone.
     */
    override fun matches(other: Any, data: Int?): Boolean {
        if (other !is MessageDetails) {
            return false
        }

        if (other.id != this.id) {
            return false
        }

        return if(other is RealmMessage) {
            other.metadata?.author?.isSessionOnline == this.metadata?.author?.isSessionOnline &&
                    this.statusId == other.statusId
        } else {
            this.statusId == other.status.id
        }
    }

    val hasScheduleTimeslotId: Boolean get() = this.scheduleTimeslotId != null

    companion object
}
