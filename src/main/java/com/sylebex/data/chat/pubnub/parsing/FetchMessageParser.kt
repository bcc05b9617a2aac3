package com.sylebex.data.chat.pubnub.parsing

import com.sylebex.data.chat.pubnub.model.ChatMessage
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import d.a.a_2

/**
 * Turns a fetched history item into a ChatMessage, returning null when it can't be parsed.
 */
internal class FetchMessageParser(private val gson: Gson) {

    fun parse(value: PNFetchMessageItem): ChatMessage? {
        // Only JSON and argument errors are caught. Any other exception reaches the caller.
        try {
            return gson.fromJson(value.message, ChatMessage::class.java)
        } catch (e: JsonParseException) {
            a_2.c(e, "Failed to parse message")
        } catch (e: IllegalArgumentException) {
            a_2.c(e, "Inconsistent state for message")
        }
        return null
    }

}
