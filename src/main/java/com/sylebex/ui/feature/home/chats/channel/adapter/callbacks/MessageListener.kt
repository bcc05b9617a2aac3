package com.sylebex.ui.feature.home.chats.channel.adapter.callbacks

import com.sylebex.features.channels.format.MessageMediaFormatter
import com.sylebex.ui.feature.home.chats.channel.factory.AttachmentManager

/**
 * Both selection callbacks accept null, so implementations must handle an empty selection.
 */
interface MessageListener {
    fun setSelectionMode(modeEnabled: Boolean)
    fun onItemSelected(item: AttachmentManager?)
    fun onAttachmentSelected(attachment: MessageMediaFormatter?)
}
