package com.sylebex.ui.feature.home.chats.channel.adapter

import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.ui.feature.home.chats.channel.adapter.typing.TypingMessage

enum class SenderType {
    NEW_SENDER,
    SAME_SENDER;

    companion object {
        /**
         * A typing indicator never joins a cluster, so if either message is one the result is
         * NEW_SENDER. Otherwise the two users' ids decide.
         */
        fun resolve(currentMessage: MessageDetails, otherMessage: MessageDetails): SenderType {
            return if (currentMessage is TypingMessage || otherMessage is TypingMessage) {
                NEW_SENDER
            } else {
                if (currentMessage.getUser().id == otherMessage.getUser().id) {
                    SAME_SENDER
                } else {
                    NEW_SENDER
                }
            }
        }
    }
}
