/*
 * Renders outgoing text chat messages like the incoming holder but without any avatar. onBind
 * casts the item to MessageDetails, and a sets the text, linkifying it when it is not blank. The
 * ErrorStateHolder properties expose only the bubble and row views, with no first view or
 * thumbnail.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.text

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageBinder
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.ErrorStateHolder
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.RoundedImageView

class OutcomingTextMessageHolder(itemView: View, payload: Any?) : MessageHolders.OutcomingTextMessageViewHolder<IMessage>(itemView, payload), MessageBinder, ErrorStateHolder {

    override val firstView: View? = null
    override val secondView: View = bubble

    override val thumbnailImage: RoundedImageView?
        get() = null

    override val rootView: View
        get() = itemView

    override fun onBind(item: IMessage) {
        // Items that are not MessageDetails fail here with a ClassCastException.
        a(item as MessageDetails)
    }

    fun a(message: MessageDetails) {
        // Null or blank text is assigned directly. Otherwise links are detected and made tappable,
        // and the link color is set to match the body text.
        if (message.getText().isNullOrBlank().not()) {
            val spannable = SpannableString(message.getText())
            Linkify.addLinks(spannable, Linkify.ALL or Linkify.PHONE_NUMBERS)
            text.text = spannable
            text.movementMethod = LinkMovementMethod.getInstance()
            text.setLinkTextColor(text.textColors)
        } else {
            text.text = message.getText()
        }
    }

    override fun bind(
        item: MessageDetails,
        onClick: (MessageDetails) -> Unit,
        onActionClick: (MessageDetails, MessageBinder.AvatarOrPlaceholder) -> Unit
    ) {
        // Outgoing messages üçün avatar yoxdur
    }
}
