/*
 * Turns a pending id and text parameter into an outgoing chat message. The pending id becomes the
 * message id, the publisher is the cached chat identity with the platform suffix added, and the
 * send time is the moment of mapping.
 */
package com.sylebex.data.chat.pubnub.model

import com.sylebex.core.models.channel.MessageExtraType
import com.sylebex.data.chat.PubNubEventFactory
import com.sylebex.data.chat.pubnub.uuid.UuidFormatter
import com.sylebex.domain.cache2.CacheStore
import java.util.Date

internal class PubNubChatRepository(
        private val formatter: UuidFormatter,
        private val chatIdentity: CacheStore<String>

) : PubNubEventFactory<ChatMessage> {

    companion object {
        private const val MESSAGE_TYPE_TEXT = "text"
    }

    override fun mapMessage(pendingId: String, body: MessageParam.TextParam): ChatMessage {
        return buildTextMessage(pendingId, body)
    }

    private fun buildTextMessage(pendingId: String, body: MessageParam.TextParam) = ChatMessage(
            id = pendingId,
            publisher = Publisher(formatter.addPlatformSuffix(chatIdentity.get())),
            sentAt = Date(),
            type = if (body.timeslotId == null) MESSAGE_TYPE_TEXT else MessageExtraType.SCHEDULE_TIMESLOT.attributeName,
            data = MessageBody(body.body, body.timeslotId)
    )
}
