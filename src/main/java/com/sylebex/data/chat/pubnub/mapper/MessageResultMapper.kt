/*
 * Maps live PubNub events to RealmMessages. Plain messages and file events both go through
 * MessageParser and MessageItemMapper, then receive the event's channel, its timetoken as index,
 * and a Date from TimeTokenMapper. A file event also gets an Attachment built from the event's
 * file, plus the media type the parser reads from the event. Either overload returns null when the
 * parser yields nothing or a required field is missing, and it logs the missing-field case.
 */
package com.sylebex.data.chat.pubnub.mapper

import com.sylebex.core.models.Converter
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.data.chat.pubnub.parsing.MessageParser
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import com.sylebex.core.models.channel.Attachment
import timber.log.Timber

class MessageResultMapper(
    private val pubNubMessageResultConverter: MessageParser,
    private val pubNubMessageMapper: MessageItemMapper,
    private val pubNubTimeTokenMapper: TimeTokenMapper
) : Converter<PNMessageResult, RealmMessage?> {

    override fun convert(from: PNMessageResult): RealmMessage? {

        return try {
            pubNubMessageResultConverter.parse(from)
                ?.let { chatMessage ->
                    pubNubMessageMapper.convert(chatMessage).apply {
                        channelSid = from.channel
                        index = from.timetoken
                        // For example, a timetoken of 15_000_000_000_000_000 becomes a Date of
                        // 1_500_000_000_000 ms.
                        date = pubNubTimeTokenMapper.convert(from.timetoken)
                    }
                }
        } catch (e: PubNubMessageIntegrityException) {
            Timber.e(e, "PubNubMessageResultMapper error")
            null
        }

    }

    /**
     * A file's event: the chat message it carries, with the file (its id, name and download URL, and the media type
     * the sender gave) as the attachment. Null as for a message.
     */
    fun convert(from: PNFileEventResult): RealmMessage? {
        return try {
            pubNubMessageResultConverter.parse(from)
                ?.let { chatMessage ->
                    pubNubMessageMapper.convert(chatMessage).apply {
                        channelSid = from.channel
                        index = from.timetoken
                        date = pubNubTimeTokenMapper.convert(from.timetoken)
                        // The URL is taken straight from the event's file, whereas the history
                        // path builds it through a function the caller supplies.
                        attachment = Attachment(id = from.file.id, url = from.file.url, fileName = from.file.name,
                            mediaType = pubNubMessageResultConverter.mediaType(from))
                    }
                }
        } catch (e: PubNubMessageIntegrityException) {
            Timber.e(e, "PubNubMessageResultMapper error")
            null
        }
    }
}
