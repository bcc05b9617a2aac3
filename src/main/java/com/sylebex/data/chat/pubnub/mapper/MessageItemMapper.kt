package com.sylebex.data.chat.pubnub.mapper

import com.sylebex.core.models.Converter
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.data.chat.ChatPayloadBuilder
import com.sylebex.data.chat.pubnub.uuid.UuidFormatter
import com.sylebex.data.chat.pubnub.model.ChatMessage

class MessageItemMapper(
    private val formatter: UuidFormatter
) : Converter<ChatMessage, RealmMessage> {

    override fun convert(from: ChatMessage): RealmMessage {

        // id and sentAt are required. Throwing lets callers log and drop the message instead of
        // storing an incomplete one.
        if (from.id == null) throw PubNubMessageIntegrityException("PubNubMessage Id cant be null")
        if (from.sentAt == null) throw PubNubMessageIntegrityException("Sent date cant be null")

        return RealmMessage(
            _id = from.id,
            body = from.data.body,
            author = RealmUser().apply {
                // The publisher uuid has its platform suffix removed before it is stored as the
                // person id.
                personId = formatter.removePlatformSuffix(from.publisher.id)
            },
            rawJson = buildAttributesJson(from.id)
        )
    }

    /**
     * The message id doubles as the pending id in the attributes JSON.
     */
    private fun buildAttributesJson(pendingId: String): String =
        ChatPayloadBuilder()
            .setPendingId(pendingId)
            .toJson()
            .toString()
}
