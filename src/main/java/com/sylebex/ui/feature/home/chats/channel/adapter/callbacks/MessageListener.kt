package com.sylebex.ui.feature.home.chats.channel.adapter.callbacks

import com.sylebex.features.channels.format.MessageMediaFormatter
import com.sylebex.ui.feature.home.chats.channel.factory.AttachmentManager

/**
 * The adapter sets the network availability and both dependencies again on every bind.
 */
interface MessageListener {
    fun setNetworkAvailable(available: Boolean)
    var attachmentDownloadController: AttachmentManager
    var messageFormatter: MessageMediaFormatter
}
