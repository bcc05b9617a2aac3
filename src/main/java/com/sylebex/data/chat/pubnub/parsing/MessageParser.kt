package com.sylebex.data.chat.pubnub.parsing

import com.sylebex.data.chat.pubnub.model.ChatMessage
import com.google.gson.Gson
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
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
}
