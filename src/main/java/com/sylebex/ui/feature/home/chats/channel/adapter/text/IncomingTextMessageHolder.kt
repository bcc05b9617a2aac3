/*
 * Binds incoming text chat messages. The chat library calls onBind, which casts the item to
 * MessageDetails and passes it to a. That method renders the text, with tappable links when the
 * text is not blank, and then loads the sender's avatar. The AvatarHolder properties expose the
 * avatar, bubble and row views. Separately, bind wires a tap on the avatar to the caller's action
 * callback.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.text

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageBinder
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.AvatarHolder
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.RoundedImageView

class IncomingTextMessageHolder(itemView: View, payload: Any?) : MessageHolders.IncomingTextMessageViewHolder<IMessage>(itemView, payload), MessageBinder, AvatarHolder {

    override val avatarView: View
        get() = userAvatar

    override val containerView: View
        get() = bubble

    override val rootView: View
        get() = itemView

    override val avatarImage: RoundedImageView?
        get() = null

    override fun onBind(item: IMessage) {
        // Any item that is not a MessageDetails fails here with a ClassCastException.
        a(item as MessageDetails)
    }

    fun a(message: MessageDetails) {
        // Non-blank text is wrapped in a spannable so Linkify can mark URLs, emails and phone
        // numbers. Null or blank text skips that step and is assigned as is.
        if (message.getText().isNullOrBlank().not()) {
            val spannable = SpannableString(message.getText())
            Linkify.addLinks(spannable, Linkify.ALL or Linkify.PHONE_NUMBERS)
            text.text = spannable
            text.movementMethod = LinkMovementMethod.getInstance()
            // Link spans take the text's own colors, so links look like the body text while
            // staying clickable through LinkMovementMethod.
            text.setLinkTextColor(text.textColors)
        } else {
            text.text = message.getText()
        }

        loadAvatar(message, imageLoader, userAvatar, payload)
    }

    override fun bind(
        item: MessageDetails,
        onClick: (MessageDetails) -> Unit,
        onActionClick: (MessageDetails, MessageBinder.AvatarOrPlaceholder) -> Unit
    ) {
        // Only the avatar gets a listener, and a tap reports this item with
        // AvatarOrPlaceholder.Avatar.
        userAvatar.setOnClickListener(ActionClickListener(onActionClick, item))
    }

    private class ActionClickListener(
        private val onActionClick: (MessageDetails, MessageBinder.AvatarOrPlaceholder) -> Unit,
        private val item: MessageDetails
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            onActionClick.invoke(item, MessageBinder.AvatarOrPlaceholder.Avatar)
        }
    }
}
