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

    private val avatarView: CircleImageView = itemView.findViewById(R.id.messageUserAvatar)

    override fun getView(): View {
        return itemView
    }

    override fun getContainerView(): View {
        return fileContainer
    }

    override fun getAvatarView(): View {
        return avatarView
    }

    /**
     * The avatar here is a CircleImageView, not a RoundedImageView, so there is no rounded avatar
     * image to return.
     */
    override fun getAvatarImage(): RoundedImageView? {
        return null
    }

    override fun bindMessage(message: MessageDetails) {
        super.bindMessage(message)

        // The avatar is bound after the file info and download state. The image loader and payload
        // come from the chatkit base holder.
        bindAvatar(message, imageLoader, avatarView, payload)
    }
}
