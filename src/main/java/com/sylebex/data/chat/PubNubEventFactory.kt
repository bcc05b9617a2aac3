/*
 * Turns a channel id and a text message parameter into a value of type T.
 */
package com.sylebex.data.chat

import com.sylebex.data.chat.pubnub.model.MessageParam

interface PubNubEventFactory<T> {

    fun mapMessage(channelId: String, message: MessageParam.TextParam): T
}
