/*
 * Maps one live message-action event to a MessageAction. The channel comes from the event and the
 * other fields from its messageAction, with the publisher uuid passed through
 * removePlatformSuffix.
 */
package com.sylebex.data.chat.pubnub.mapper

import com.sylebex.core.models.Converter
import com.sylebex.core.models.channel.MessageAction
import com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatter
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult

class MessageActionMapper(
    private val pubNubPublisherIdFormatter: AndroidUuidFormatter
) : Converter<PNMessageActionResult, MessageAction> {


    /**
     * The _id joins the message and action timetokens, for example "160-165", in the same form
     * ActionHistoryMapper builds.
     */
    override fun convert(from: PNMessageActionResult): MessageAction =
        MessageAction(
            channelId = from.channel,
            actionReference = from.messageAction.actionTimetoken,
            messageReference = from.messageAction.messageTimetoken,
            senderId = pubNubPublisherIdFormatter.removePlatformSuffix(from.messageAction.uuid),
            type = from.messageAction.type,
            value = from.messageAction.value,
            _id = "${from.messageAction.messageTimetoken}-${from.messageAction.actionTimetoken}"
        )
}
