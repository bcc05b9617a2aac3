package com.sylebex.ui.feature.home.chats.channel.adapter.typing

import android.view.View
import com.stfalcon.chatkit.a.a.b_2
import com.stfalcon.chatkit.messages.MessageHolders

/**
 * The item must be a TypingMessage, or the casts in both entry points throw.
 */
class TypingIndicatorViewHolder(itemView: View, payload: Any?) : MessageHolders.j(itemView, payload) {

    override fun a(item: b_2) {
        a(item as TypingMessage)
    }

    override fun b(item: Any?) {
        a(item as TypingMessage)
    }

    fun a(item: TypingMessage) {
    }
}
