/*
 * Defines a chat message that Realm stores and that exposes itself through MessageDetails, with
 * getCreatedAt, getUser and getText supplying the chatkit view. Builder collects the fields and
 * build() makes a Message whose status starts at PENDING. The status is kept as a raw Long in
 * timestamp. The status getter maps it back through MessageStatus.fromId, and setStatusIdValue
 * overwrites it.
 */
package com.sylebex.core.models.message

import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.channel.Attachment
import com.sylebex.core.models.channel.MessageReference
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.core.models.channel.isImage
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.core.models.channel.message.MessageStatus
import com.stfalcon.chatkit.commons.models.IUser
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * Stored fields map onto the interface getters: tag holds the text, isDeleted holds the builder's
 * media flag, kind holds the attachment, state holds the channel reference and timestamp holds the
 * status id.
 */
open class Message(
        @PrimaryKey private var _id: String = "",
        var channelSid: String = "",
        open var tag: String? = null,
        open var isDeleted: Boolean = false,
        var date: Date = Date(),
        open var owner: RealmUser? = null,
        open var kind: Attachment? = null,
        open var state: MessageReference? = null,
        private var timestamp: Long? = MessageStatus.PENDING.id
) :
        RealmObject(), MessageDetails {

    /**
     * The id defaults to a random UUID, so withId replaces it only for steps that read id later.
     */
    data class Builder(
        private var id: String = UUID.randomUUID().toString(),
        private var channelSid: String? = null,
        private var body: String? = null,
        private var hasMedia: Boolean = false,
        private var participant: RealmUser? = null,
        private var media: Attachment? = null,
        private var attachmentWrapper: MessageReference? = null
    ) {

        fun withId(id: String) = apply {
            this.id = id
        }

        fun withChannelSid(channelId: String) = apply {
            this.channelSid = channelId
        }

        fun withBody(body: String) = apply {
            this.body = body
        }

        fun withMedia() = apply {
            this.hasMedia = true
        }

        fun withParticipant(participant: RealmUser) = apply {
            this.participant = participant
        }

        fun withMediaItem(media: Attachment) = apply {
            this.media = media
        }

        /**
         * MessageReference captures the id at this moment, so a later withId call does not update
         * it.
         */
        fun withScheduleTimeslot(scheduleTimeslot: Session) = apply {
            this.attachmentWrapper = MessageReference(this.id, scheduleTimeslot)
        }

        /**
         * Throws NullPointerException if withChannelSid was never called; the status always starts
         * as PENDING.
         */
        fun build() = Message(
                _id = id,
                channelSid = channelSid!!,
                tag = body,
                isDeleted = hasMedia,
                owner = participant,
                kind = media,
                state = attachmentWrapper,
                timestamp = MessageStatus.PENDING.id
        )
    }

    companion object {}

    override val id: String
        get() = _id

    /**
     * A null or unknown id reads as PENDING; for example, timestamp null gives PENDING.
     */
    override val status: MessageStatus
        get() = MessageStatus.fromId(timestamp) ?: MessageStatus.PENDING

    override fun getCreatedAt(): Date
        = date

    /**
     * Throws for a message with no owner; isTextEmpty returns true for such messages.
     */
    override fun getUser(): IUser
        = owner ?: throw IllegalArgumentException("Message author cannot be null")

    override fun getText(): String?
        = tag

    override val imageUrl: String?
        get() {
            // A URL is returned only when the media flag is set and the attachment is an image; an
            // image with the flag false yields null.
            return if (isDeleted && kind != null && kind!!.isImage) kind?.url else null
        }

    override val attachment: Attachment?
        get() = kind

    override val channel: MessageReference?
        get() = state

    @Ignore
    private var statusValue: MessageStatus? = MessageStatus.PENDING

    /**
     * Equal only for the same id and status id, and integer is not read. Two Message objects
     * compare raw timestamps, so an unrecognised id is not treated as PENDING here.
     */
    override fun matches(other: Any, integer: Int?): Boolean {
        return if (other !is MessageDetails) {
            false
        } else if (other.id != this.id) {
            false
        } else if (other is Message) {
            this.timestamp == other.timestamp
        } else {
            timestamp == other.status?.id
        }
    }

    /** True when there is no author, or when there is no attachment, no text and no media. */
    fun isTextEmpty(): Boolean {
        // channel here is the MessageReference from withScheduleTimeslot, and isDeleted is the
        // media flag.
        return owner == null || (channel == null && tag.isNullOrBlank() && !isDeleted)
    }

    /**
     * Stores the id unchecked; an id unknown to MessageStatus reads as PENDING but still compares
     * raw in matches.
     */
    fun setStatusIdValue(statusId: Long?) {
        timestamp = statusId
    }
}
