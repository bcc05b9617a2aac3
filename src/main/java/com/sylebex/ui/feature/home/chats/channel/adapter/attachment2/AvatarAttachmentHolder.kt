/*
 * Adds a sender avatar to the file attachment row. The base holder binds the file name, size and
 * download state first, and then the avatar is loaded into the circular view. The file container
 * serves as the container view, and avatarImage is always null, so there is no rounded avatar
 * image.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.attachment2

import android.view.View
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.AvatarHolder
import com.collision.R
import com.stfalcon.chatkit.utils.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView

class AvatarAttachmentHolder(
        itemView: View
) : BaseAttachmentHolder(itemView), AvatarHolder {

    private val userAvatar: CircleImageView = itemView.findViewById(R.id.messageUserAvatar)

    override val rootView: View get() {
        return itemView
    }

    override val containerView: View get() {
        return fileContainer
    }

    override val avatarView: View get() {
        return userAvatar
    }

    override val avatarImage: RoundedImageView? get() {
        return null
    }

    override fun bindMessage(message: MessageDetails) {
        super.bindMessage(message)

        loadAvatar(message, imageLoader, userAvatar, payload)
    }
}
