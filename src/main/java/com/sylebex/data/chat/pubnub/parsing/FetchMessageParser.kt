package com.sylebex.data.chat.pubnub.parsing

import com.sylebex.data.chat.pubnub.model.ChatMessage
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import timber.log.Timber

/**
 * Turns a fetched history item into a ChatMessage, returning null when it can't be parsed.
 */
class FetchMessageParser(private val gson: Gson) {

    fun parse(value: PNFetchMessageItem): ChatMessage? {
        // Only JSON and argument errors are caught. Any other exception reaches the caller.
        try {
            return gson.fromJson(value.message, ChatMessage::class.java)
        } catch (e: JsonParseException) {
            Timber.e(e, "Failed to parse message")
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Inconsistent state for message")
        }
        return null
    }

}
