/*
 * Converts a page of fetched history items into RealmMessages. Each item is parsed by
 * FetchMessageParser and mapped by MessageItemMapper, then stamped with its timetoken as index and
 * a date derived from that timetoken. Items that parse to null or fail the integrity checks are
 * dropped, so the output can be shorter than the input, though it keeps the input's order. The
 * overload taking fileUrl runs the same conversion and then attaches files, matching each file to
 * its message by timetoken.
 */
package com.sylebex.data.chat.pubnub.mapper

import com.sylebex.core.models.Converter
import com.sylebex.core.models.channel.Attachment
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.data.chat.pubnub.parsing.FetchMessageParser
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import timber.log.Timber

class MessageListMapper(
    private val mapper: MessageItemMapper,
    private val converter: FetchMessageParser,
    private val pubNubTimeTokenMapper: TimeTokenMapper
) : Converter<List<PNFetchMessageItem>, List<RealmMessage>> {

    override fun convert(from: List<PNFetchMessageItem>): List<RealmMessage> {
        return mutableListOf<RealmMessage>()
            .apply {
                from.map {
                    try {
                        converter.parse(it)?.let { chatMessage ->
                            this.add(
                                mapper.convert(chatMessage).apply {
                                    index = it.timetoken
                                    date = pubNubTimeTokenMapper.convert(it.timetoken)
                                }
                            )
                        }
                    } catch (e: PubNubMessageIntegrityException) {
                        Timber.e(e, "PubNubMessageListToChatMessageListMapper error")
                    }
                }
            }
    }

    /**
     * As [convert], with each file's message carrying its file as the attachment; [fileUrl] gives a file's download URL
     * from its id and name.
     */
    fun convert(from: List<PNFetchMessageItem>, fileUrl: (String, String) -> String): List<RealmMessage> {
        // The map is keyed by timetoken, the same value each message gets as its index. If two
        // items share a timetoken, toMap keeps the later file.
        val files = from.mapNotNull { item -> converter.file(item)?.let { item.timetoken to it } }.toMap()
        return convert(from).onEach { message ->
            files[message.index]?.let { (id, name, mediaType) ->
                message.attachment = Attachment(id = id, url = fileUrl(id, name), fileName = name, mediaType = mediaType)
            }
        }
    }

}
