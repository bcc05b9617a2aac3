/*
 * Extends PermissionHelper with the message currently held for the channel, which outside code can
 * read but can only set through updateMessage or reset to null through clearMessage.
 */
package com.sylebex.ui.feature.home.chats.channel.factory2

import android.content.Context
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.ui.common.permission.PermissionHelper

class ChannelMessageState(context: Context) : PermissionHelper(context) {

    private val channelContext = context
    var message: MessageDetails? = null
        private set

    fun updateMessage(message: MessageDetails) {
        this.message = message
    }

    fun clearMessage() {
        message = null
    }
}
