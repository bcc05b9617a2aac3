package com.sylebex.ui.feature.home.chats.channel.adapter.factory

import android.content.Context
import androidx.core.content.ContextCompat
import com.collision.R

/**
 * Margins are read as pixel offsets (Int) and radii as Floats. Values come from resources on every
 * call.
 */
class ChatDimens constructor(private val context: Context) {
    fun getMessageMargin(): Int {
        return context.resources.getDimensionPixelOffset(R.dimen.margin_8)
    }

    fun getBubbleCornersRadius(): Float {
        return context.resources.getDimension(R.dimen.chat_message_bubble_corners_radius)
    }

    fun getBubbleMargin(): Int {
        return context.resources.getDimensionPixelOffset(R.dimen.chat_message_bubble_margin)
    }

    fun getBubbleLowCornersRadius(): Float {
        return context.resources.getDimension(R.dimen.chat_message_bubble_corners_low_radius)
    }

    fun getPressedBackgroundColor(): Int {
        return ContextCompat.getColor(context, R.color.background_pressed)
    }

    fun getSecondaryColor(): Int {
        return ContextCompat.getColor(context, R.color.secondary)
    }

    fun getPrimaryColor(): Int {
        return ContextCompat.getColor(context, R.color.primary)
    }

    /**
     * Image bubbles have their own pair of corner radii, separate from text bubbles.
     */
    fun getImageBubbleCornersRadius(): Float {
        return context.resources.getDimension(R.dimen.chat_image_message_bubble_corners_radius)
    }

    fun getImageBubbleLowCornersRadius(): Float {
        return context.resources.getDimension(R.dimen.chat_image_message_bubble_corners_low_radius)
    }
}
