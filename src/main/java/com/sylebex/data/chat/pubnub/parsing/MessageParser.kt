package com.sylebex.data.chat.pubnub.parsing

import com.sylebex.data.chat.pubnub.model.ChatMessage
import com.google.gson.Gson
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import timber.log.Timber

class MessageParser(private val gson: Gson) {

    /**
     * Catches every Exception, unlike FetchMessageParser, so a bad live message always yields
     * null.
     */
    fun parse(value: PNMessageResult): ChatMessage? = try {
        gson.fromJson(value.message, ChatMessage::class.java)
    } catch (e: Exception) {
        Timber.e(e, "Cannot parse pubnub message")
        null
    }

    /**
     * The chat message that a file's event carries, or null as for a message.
     */
    fun parse(value: PNFileEventResult): ChatMessage? = try {
        gson.fromJson(gson.toJsonTree(value.message), ChatMessage::class.java)
    } catch (e: Exception) {
        Timber.e(e, "Cannot parse pubnub file message")
        null
    }

    /**
     * The media type that the sender gave beside the body of a file's message, or null.
     */
    fun mediaType(value: PNFileEventResult): String? =
        gson.toJsonTree(value.message).takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonObject("data")?.get(MEDIA_TYPE)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        /** The key of a file's media type in its message's data. */
        const val MEDIA_TYPE = "media_type"
    }
}
