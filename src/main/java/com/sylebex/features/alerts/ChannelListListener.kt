/*
 * Contract for receiving an updated list of channel id strings.
 */
package com.sylebex.features.alerts

interface ChannelListListener {
    fun updateChannelIds(channelIds: List<String>)
}
