/*
 * Turns a parsed ChatMessage into a RealmMessage, rejecting any message that lacks its id, send
 * time, data or publisher with PubNubMessageIntegrityException. The author carries only a person
 * id. rawJson is an attributes JSON built by ChatPayloadBuilder from the message id and, for
 * schedule-timeslot messages only, a session id. Index, date and channel are not set here; the
 * list and result mappers fill them in.
 */
package com.sylebex.data.chat.pubnub.mapper

import com.sylebex.core.models.Converter
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.channel.MessageExtraType
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.data.chat.ChatPayloadBuilder
import com.sylebex.data.chat.pubnub.uuid.UuidFormatter
import com.sylebex.data.chat.pubnub.model.ChatMessage

class MessageItemMapper(
    private val formatter: UuidFormatter
) : Converter<ChatMessage, RealmMessage> {

    override fun convert(from: ChatMessage): RealmMessage {

        // These checks run in order, so only the first missing field is reported. They also let
        // the lines below read these fields as non-null.
        if (from.id == null) throw PubNubMessageIntegrityException("PubNubMessage Id cant be null")
        if (from.sentAt == null) throw PubNubMessageIntegrityException("Sent date cant be null")
        if (from.data == null) throw PubNubMessageIntegrityException("Data cant be null")
        if (from.publisher == null) throw PubNubMessageIntegrityException("Publisher cant be null")

        return RealmMessage(
            _id = from.id,
            body = from.data.body,
            author = RealmUser().apply {
                personId = formatter.removePlatformSuffix(from.publisher.id)
            },
            rawJson = buildAttributesJson(from.id, from.data.id?.takeIf { from.type == MessageExtraType.SCHEDULE_TIMESLOT.attributeName })
        )
    }

    /**
     * The message id doubles as the pending id in the attributes JSON; a schedule_timeslot message's id is its session.
     */
    private fun buildAttributesJson(pendingId: String, timeslotId: String?): String =
        ChatPayloadBuilder()
            .setPendingId(pendingId)
            .setTimeslot(timeslotId?.let { Session(_id = it) })
            .toJson()
            .toString()
}
