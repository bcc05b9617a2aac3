package com.sylebex.data.chat.pubnub.parsing

import com.sylebex.data.chat.pubnub.model.ChatMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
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
            fileMessage(value)?.let { return gson.fromJson(it["message"], ChatMessage::class.java) }
            return gson.fromJson(value.message, ChatMessage::class.java)
        } catch (e: JsonParseException) {
            Timber.e(e, "Failed to parse message")
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Inconsistent state for message")
        }
        return null
    }

    /**
     * The file of a file's message (its id, name and the media type its sender gave), or null for other messages.
     */
    fun file(value: PNFetchMessageItem): Triple<String, String, String?>? = fileMessage(value)?.let { message ->
        val file = message.getAsJsonObject("file")
        Triple(file["id"].asString, file["name"].asString,
            message.getAsJsonObject("message").getAsJsonObject("data")?.get(MessageParser.MEDIA_TYPE)?.takeIf { it.isJsonPrimitive }?.asString)
    }

    /** History keeps a file's message as the message sent with the file beside the file's id and name. */
    private fun fileMessage(value: PNFetchMessageItem): JsonObject? =
        value.message?.takeIf { it.isJsonObject }?.asJsonObject?.takeIf { it.has("file") && it.has("message") && it["message"].isJsonObject }

}
