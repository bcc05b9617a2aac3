/*
 * Shows an image attachment with the sender's avatar beside it, reusing the base holder's file row
 * and image handling. The AvatarHolder properties map to this layout's views, and both bind
 * overloads add avatar work after the base bind.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.attachment

import android.view.View
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageBinder
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.AvatarHolder
import com.collision.R
import com.stfalcon.chatkit.utils.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView

class AvatarAttachmentHolder(itemView: View) : BaseAttachmentHolder(itemView), AvatarHolder {

    private val userAvatar = itemView.findViewById<View>(R.id.messageUserAvatar) as CircleImageView

    override val rootView: View
        get() = itemView

    override val avatarView: View
        get() = userAvatar

    override val containerView: View
        get() = fileContainer

    override val avatarImage: RoundedImageView
        get() = image

    override fun onBind(any: MessageDetails) {
        bind(any as MessageDetails)
    }

    override fun bind(message: MessageDetails) {
        super.bind(message)

        // This runs after super.bind, so the attachment content and file info are already set when
        // the avatar loads.
        loadAvatar(message, imageLoader, userAvatar, payload)
    }

    override fun bind(
        item: MessageDetails, onClick: (MessageDetails) -> Unit, onActionClick: (MessageDetails, MessageBinder.AvatarOrPlaceholder) -> Unit
    ) {
        super.bind(item, onClick, onActionClick)

        // The avatar click reports Avatar, while the base file-row click reports PlaceHolder, so a
        // single onActionClick callback can tell the two apart.
        userAvatar.setOnClickListener {
            onActionClick(item, MessageBinder.AvatarOrPlaceholder.Avatar)
        }
    }
}
