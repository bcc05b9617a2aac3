/*
 * Three states for a member: inactive, active, or typing together with the channel event that
 * reported it.
 */
package com.sylebex.features.chat.channels2.status

import com.sylebex.core.models.channel.ChannelEvent

sealed class TypingStatus {
    object Inactive : TypingStatus()
    object Active : TypingStatus()
    data class Typing(val typingUpdate: ChannelEvent) : TypingStatus()
}
