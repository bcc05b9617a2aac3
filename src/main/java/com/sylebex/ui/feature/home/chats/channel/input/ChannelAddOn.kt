/*
 * Defines the fixed set of attachment actions offered by the channel input bar. Each action pairs
 * a drawable for its icon with a string resource for its label. Because the hierarchy is sealed, a
 * when over ChannelAddOn can cover every action without an else branch.
 */
package com.sylebex.ui.feature.home.chats.channel.input

import com.collision.R

sealed class ChannelAddOn {
    abstract val iconRes: Int
    abstract val nameRes: Int

    data class Gallery(
        override val iconRes: Int = R.drawable.ic_gallery_white_24dp,
        override val nameRes: Int = R.string.chat_addon_gallery
    ) : ChannelAddOn()

    data class Camera(
        override val iconRes: Int = R.drawable.ic_photo_camera_white_24dp,
        override val nameRes: Int = R.string.chat_addon_camera
    ) : ChannelAddOn()

    data class Document(
        override val iconRes: Int = R.drawable.ic_doc_white_24dp,
        override val nameRes: Int = R.string.chat_addon_document
    ) : ChannelAddOn()

    data class Event(
        override val iconRes: Int = R.drawable.ic_calendar_event_unselected,
        override val nameRes: Int = R.string.chat_addon_event
    ) : ChannelAddOn()
}
