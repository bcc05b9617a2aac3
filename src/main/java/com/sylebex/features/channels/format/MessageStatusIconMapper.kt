/*
 * Maps a message's delivery status to resource values through the messageStatusDrawable and
 * messageStatusString helpers, and reports whether the remote config flag is on.
 */
package com.sylebex.features.channels.format

import com.sylebex.core.models.message.Message
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.data.messageStatusDrawable
import com.sylebex.data.messageStatusString
import com.sylebex.domain.config.RemoteConfigController

class MessageStatusIconMapper(
    private var remoteConfigController: RemoteConfigController
) {

    fun statusIconFor(
        message: MessageDetails
    ): Int = if (message is Message) {
        if (message.status == MessageStatus.ERROR) {
            messageStatusDrawable(MessageStatus.ERROR)
        } else {
            messageStatusDrawable(MessageStatus.PENDING)
        }
    } else when (message.status) {
        MessageStatus.RECEIVED -> messageStatusDrawable(MessageStatus.RECEIVED)
        MessageStatus.READ -> messageStatusDrawable(MessageStatus.READ)
        else -> messageStatusDrawable(MessageStatus.SENT)
    }

    fun pendingOrErrorIcon(
        message: MessageDetails
    ): Int = when (message.status) {
        MessageStatus.PENDING -> messageStatusString(MessageStatus.PENDING)
        MessageStatus.ERROR -> messageStatusString(MessageStatus.ERROR)
        else -> -1
    }

    /**
     * Asks the controller on every call; the result is not cached.
     */
    fun isRemoteConfigEnabled(): Boolean = remoteConfigController.isEnabled()
}
