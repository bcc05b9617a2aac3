/*
 * Resolves chat bubble dimensions and colours from the resources of the given context. Nothing is
 * cached, so each property read repeats the resource lookup.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.factory

import android.content.Context
import androidx.core.content.ContextCompat
import com.collision.R

class ChatDimens constructor(private val context: Context) {
    /**
     * getDimensionPixelOffset converts the dimension to whole pixels and drops the fraction, which
     * suits margins.
     */
    val messageMargin: Int get() {
        return context.resources.getDimensionPixelOffset(R.dimen.margin_8)
    }

    /**
     * getDimension returns the exact float size, which suits corner radii.
     */
    val bubbleCornersRadius: Float get() {
        return context.resources.getDimension(R.dimen.chat_message_bubble_corners_radius)
    }

    val bubbleMargin: Int get() {
        return context.resources.getDimensionPixelOffset(R.dimen.chat_message_bubble_margin)
    }

    val bubbleLowCornersRadius: Float get() {
        return context.resources.getDimension(R.dimen.chat_message_bubble_corners_low_radius)
    }

    /**
     * ContextCompat.getColor resolves the colour for the context's current theme and API level.
     */
    val pressedBackgroundColor: Int get() {
        return ContextCompat.getColor(context, R.color.background_pressed)
    }

    val secondaryColor: Int get() {
        return ContextCompat.getColor(context, R.color.secondary)
    }

    val primaryColor: Int get() {
        return ContextCompat.getColor(context, R.color.primary)
    }

    /**
     * Image bubbles use their own radius pair, separate from the text bubble radii above.
     */
    val imageBubbleCornersRadius: Float get() {
        return context.resources.getDimension(R.dimen.chat_image_message_bubble_corners_radius)
    }

    val imageBubbleLowCornersRadius: Float get() {
        return context.resources.getDimension(R.dimen.chat_image_message_bubble_corners_low_radius)
    }
}
