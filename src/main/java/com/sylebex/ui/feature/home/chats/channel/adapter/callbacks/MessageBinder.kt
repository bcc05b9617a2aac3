/*
 * Binds one message to a view, passing on taps on the message and on its avatar or placeholder.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.callbacks

import com.sylebex.core.models.channel.message.MessageDetails

interface MessageBinder {
    enum class AvatarOrPlaceholder {
        PlaceHolder,
        Avatar
    }

    fun bind(item: MessageDetails, callback: (MessageDetails) -> Unit, avatarClickDelegate: (message: MessageDetails, avatarOrPlaceholder: AvatarOrPlaceholder) -> Unit)
}
