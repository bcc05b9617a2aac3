/*
 * Callback that receives a channel's typing status updates.
 */
package com.sylebex.ui.feature.home.chats.channel.view

import com.sylebex.features.chat.channels2.status.TypingStatus

interface ChannelUpdateListener {

    fun onChannelUpdate(status: TypingStatus)
}
