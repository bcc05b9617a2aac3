/*
 * Counts a status as typing only for a Started event outside group chats; every other status gives
 * false.
 */
package com.sylebex.features.chat.channels2.status

import com.sylebex.core.models.channel.ChannelEvent

fun TypingStatus.isTyping(): Boolean =
    when (this) {
        is TypingStatus.Typing -> !this.typingUpdate.isGroupChat && this.typingUpdate is ChannelEvent.Started
        else -> false
    }
