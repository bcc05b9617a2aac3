/*
 * Holds the typing-indicator row. onBind only casts the item to TypingMessage and binds nothing,
 * so any other item type fails with a ClassCastException.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.typing

import android.view.View
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders

class TypingIndicatorViewHolder(itemView: View, payload: Any?) : MessageHolders.IncomingTextMessageViewHolder<IMessage>(itemView, payload) {

    override fun onBind(item: IMessage) {
        a(item as TypingMessage)
    }

    fun a(item: TypingMessage) {
    }
}
