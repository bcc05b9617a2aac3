/*
 * Gives avatar-bearing holders their views and a shared loader. The user's avatar string is loaded
 * when it is non-null and not blank; otherwise the placeholder drawable is set.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.holder

import android.view.View
import android.widget.ImageView
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.view.provider.ViewProvider
import com.collision.R
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.utils.RoundedImageView

interface AvatarHolder : ViewProvider {

    /**
     * Implementers return null for views they lack, as the avatar attachment holder does for
     * avatarImage.
     */
    val containerView: View?
    val avatarView: View?
    val avatarImage: RoundedImageView?

    fun loadAvatar(message: MessageDetails, imageLoader: ImageLoader, userAvatar: ImageView, payload: Any?) {
        message.getUser().getAvatar()
            ?.takeIf { string -> string.isNotBlank() }
            ?.also {
                imageLoader.loadImage(userAvatar, message.getUser().getAvatar(), payload)
            } ?: userAvatar.setImageResource(R.drawable.chat_user_placeholder)
    }
}
