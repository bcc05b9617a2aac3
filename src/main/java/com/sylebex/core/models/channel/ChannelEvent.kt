/*
 * Sealed pair of channel events, Started and Ended, each carrying a channel id, a member and a
 * group-chat flag; the fields can be read from the base type, and a when over both cases is
 * exhaustive.
 */
package com.sylebex.core.models.channel

import com.sylebex.core.models.channel.message.Message

sealed class ChannelEvent {

    abstract val channelId: String
    abstract val member: Message
    abstract val isGroupChat: Boolean

    data class Started(
        override val channelId: String,
        override val member: Message,
        override val isGroupChat: Boolean
    ) : ChannelEvent()

    data class Ended(
        override val channelId: String,
        override val member: Message,
        override val isGroupChat: Boolean
    ) : ChannelEvent()
}
