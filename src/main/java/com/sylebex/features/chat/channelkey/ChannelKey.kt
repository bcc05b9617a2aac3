/*
 * Key for a channel; the numbered variant adds a sequence number.
 */
package com.sylebex.features.chat.channelkey

sealed class ChannelKey(val channelId: String) {
    class NumberedChannelKey(channelId: String, val sequenceNumber: Long) : ChannelKey(channelId)
}
