/*
 * Flattens the actions stored on fetched history messages into one MessageAction list for a
 * channel. The pair gives the channel id first and the fetched items second. Each item's actions
 * map is walked by type, then by value, then by each recorded action, producing one MessageAction
 * per entry. Ids join the message and action timetokens the way MessageActionMapper does, so the
 * same action gets the same _id whether it comes from history or from a live event.
 */
package com.sylebex.data.chat.pubnub.mapper

import com.sylebex.core.models.Converter
import com.sylebex.core.models.channel.MessageAction
import com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatter
import com.pubnub.api.models.consumer.history.PNFetchMessageItem

class ActionHistoryMapper(
    private val pubNubPublisherIdFormatter: AndroidUuidFormatter
) : Converter<Pair<String, List<PNFetchMessageItem>>, List<MessageAction>> {


    override fun convert(from: Pair<String, List<PNFetchMessageItem>>): List<MessageAction> {
        val channelSid = from.first
        val messages = from.second
        val actionOusource = mutableListOf<MessageAction>()

        // An item with no actions adds nothing. Two users reacting with the same value produce two
        // entries that differ only in senderId, actionReference and _id.
        messages.forEach { pnFetchMessageItem ->
            pnFetchMessageItem.actions.forEach { typeToActionsMap ->
                typeToActionsMap.value
                    .forEach { valuesToActionsMap ->
                        valuesToActionsMap.value.forEach { actionitem ->
                            MessageAction(
                                channelId = channelSid,
                                actionReference = actionitem.actionTimetoken.toLong(),
                                messageReference = pnFetchMessageItem.timetoken,
                                senderId = pubNubPublisherIdFormatter.removePlatformSuffix(actionitem.uuid),
                                type = typeToActionsMap.key,
                                value = valuesToActionsMap.key,
                                _id = "${pnFetchMessageItem.timetoken}-${actionitem.actionTimetoken}"
                            ).let {
                                actionOusource.add(it)
                            }
                        }
                    }

            }
        }

        return actionOusource
    }
}
