/*
 * Shows an announcement with the library's incoming text bubble, with its text recoloured to the
 * secondary text colour; it is used for both directions of announcement messages.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.announcement

import android.view.View
import androidx.core.content.ContextCompat
import com.sylebex.core.models.channel.message.MessageDetails
import com.collision.R
import com.stfalcon.chatkit.messages.MessageHolders

class AnnouncementTextMessageHolder(itemView: View, payload: Any?) : MessageHolders.IncomingTextMessageViewHolder<MessageDetails>(itemView, payload) {
    override fun onBind(message: MessageDetails?) {
        super.onBind(message)
        // This runs after super.onBind so that the colour set by the base binding is replaced.
        text.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_secondary))
    }
}
