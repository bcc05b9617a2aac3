package com.sylebex.data.chat.pubnub.parsing

import com.sylebex.data.chat.pubnub.model.ChatMessage
import com.google.gson.Gson
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import d.a.a_2

internal class MessageParser(private val gson: Gson) {

    /**
     * Catches every Exception, unlike FetchMessageParser, so a bad live message always yields
     * null.
     */
    fun parse(value: PNMessageResult): ChatMessage? = try {
        gson.fromJson(value.message, ChatMessage::class.java)
    } catch (e: Exception) {
        a_2.c(e, "Cannot parse pubnub message")
        null
    }
}
