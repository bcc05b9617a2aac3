package com.sylebex.ui.feature.home.chats.channel.adapter.callbacks

import com.sylebex.features.channels.format.MessageMediaFormatter
import com.sylebex.ui.feature.home.chats.channel.factory.AttachmentManager

/**
 * The adapter sets the selection mode and both dependencies again on every bind.
 */
interface MessageListener {
    fun setSelectionMode(modeEnabled: Boolean)
    var attachmentDownloadController: AttachmentManager
    var messageFormatter: MessageMediaFormatter
}
