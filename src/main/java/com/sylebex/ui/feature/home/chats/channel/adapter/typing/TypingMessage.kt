/*
 * Wraps a ChannelEvent as a pseudo-message so a typing indicator can sit in the message list. It
 * reports a fixed id, status SENT, no attachment, reference or image, and the event's member as
 * its user.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.typing

import com.sylebex.core.models.channel.Attachment
import com.sylebex.core.models.channel.ChannelEvent
import com.sylebex.core.models.channel.MessageReference
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.core.models.channel.message.MessageStatus
import com.stfalcon.chatkit.commons.models.IUser
import java.util.Date

data class TypingMessage(
    private val typingUpdate: ChannelEvent
) : MessageDetails {

    private var messageStatus: MessageStatus = MessageStatus.SENT
    private var messageMedia: Attachment? = null
    private var messageReply: MessageReference? = null
    private val model = typingUpdate.member

    /**
     * Every instance shares this id, so matches treats any two TypingMessages as the same item
     * regardless of who is typing.
     */
    override val id: String get() = "TypingIndicatorId"

    override val status: MessageStatus
        get() = messageStatus

    override val attachment: Attachment?
        get() = messageMedia

    override val channel: MessageReference?
        get() = messageReply

    /**
     * A new timestamp is created on each call.
     */
    override fun getCreatedAt(): Date = Date()

    /**
     * Callers must not read the text, because this always throws IllegalStateException.
     */
    override fun getText(): String? = throw IllegalStateException("Typing doesn't have text")

    override fun getUser(): IUser = model as IUser

    override val imageUrl: String?
        get() = null

    override fun matches(other: Any, position: Int?): Boolean {
        if (other !is MessageDetails)
            return false
        return if (other.id != id) false else other is TypingMessage
    }
}
