/*
 * Styles a chat row with two bubble views according to its place in a run of grouped messages.
 * decorate reads first and last from GroupPosition and sets the root view's vertical padding from
 * ChatDimens. It gives both bubble backgrounds and the thumbnail image the same corner pattern for
 * that place. DualGroupedBubbleDecorator extends this class and runs this step before applying its
 * own tint.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.decorators

import android.graphics.drawable.GradientDrawable
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.ErrorStateHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.factory.ChatDimens
import com.sylebex.view.setCornerRadius

internal open class DualBubbleDecorator(private val decoratorConfig: ChatDimens) {

    open fun decorate(viewHolderFacade: ErrorStateHolder, order: GroupPosition) {
        // mutate gives this background its own drawable state, so changing its radii does not
        // change other views that use the same drawable resource. A background that is missing or
        // is not a GradientDrawable becomes null, and the ?. calls below skip it.
        val backgroundPrimary = viewHolderFacade.firstView?.background?.mutate() as? GradientDrawable
        val backgroundSecondary = viewHolderFacade.secondView?.background?.mutate() as? GradientDrawable
        val dynamicBackgroundList = listOf(backgroundPrimary, backgroundSecondary)

        with(decoratorConfig) {
            // Branches are tested top to bottom, so the both-true case must come first, or
            // order.first would catch a lone message. Example: first = true, last = false skips
            // the first branch and takes the second, giving top padding messageMargin and bottom
            // padding bubbleMargin. Every branch sets padding and all radii, so nothing from an
            // earlier call on the same holder is left over.
            when {
                // A lone message gets messageMargin above and below, and the low radius on the
                // third corner argument.
                order.first && order.last -> {
                    viewHolderFacade.rootView.setPadding(0, messageMargin, 0, messageMargin)
                    dynamicBackgroundList.forEach {
                        it?.setCornerRadius(
                            bubbleCornersRadius,
                            bubbleCornersRadius,
                            bubbleLowCornersRadius,
                            bubbleCornersRadius
                        )
                    }
                    // The thumbnail takes the image radii in the same argument positions as the
                    // bubbles, so its corners follow the bubble shape.
                    viewHolderFacade.thumbnailImage
                        ?.setCorners(
                            imageBubbleCornersRadius,
                            imageBubbleCornersRadius,
                            imageBubbleLowCornersRadius,
                            imageBubbleCornersRadius
                        )
                }

                // Opens a group: the corners match a lone message, and only the bottom padding
                // shrinks to bubbleMargin so the next bubble sits close.
                order.first -> {
                    viewHolderFacade.rootView.setPadding(0, messageMargin, 0, bubbleMargin)
                    dynamicBackgroundList.forEach {
                        it?.setCornerRadius(
                            bubbleCornersRadius,
                            bubbleCornersRadius,
                            bubbleLowCornersRadius,
                            bubbleCornersRadius
                        )
                    }
                    viewHolderFacade.thumbnailImage
                        ?.setCorners(
                            imageBubbleCornersRadius,
                            imageBubbleCornersRadius,
                            imageBubbleLowCornersRadius,
                            imageBubbleCornersRadius
                        )
                }

                // Closes a group: the low radius moves from the third argument to the second, and
                // the large gap goes below.
                order.last -> {
                    viewHolderFacade.rootView.setPadding(0, bubbleMargin, 0, messageMargin)
                    dynamicBackgroundList.forEach {
                        it?.setCornerRadius(
                            bubbleCornersRadius,
                            bubbleLowCornersRadius,
                            bubbleCornersRadius,
                            bubbleCornersRadius
                        )
                    }
                    viewHolderFacade.thumbnailImage
                        ?.setCorners(
                            imageBubbleCornersRadius,
                            imageBubbleLowCornersRadius,
                            imageBubbleCornersRadius,
                            imageBubbleCornersRadius
                        )
                }

                else -> {
                    // A middle message gets bubbleMargin on both sides and the low radius on both
                    // the second and third arguments.
                    viewHolderFacade.rootView.setPadding(0, bubbleMargin, 0, bubbleMargin)
                    dynamicBackgroundList.forEach {
                        it?.setCornerRadius(
                            bubbleCornersRadius,
                            bubbleLowCornersRadius,
                            bubbleLowCornersRadius,
                            bubbleCornersRadius
                        )
                    }
                    viewHolderFacade.thumbnailImage
                        ?.setCorners(
                            imageBubbleCornersRadius,
                            imageBubbleLowCornersRadius,
                            imageBubbleLowCornersRadius,
                            imageBubbleCornersRadius
                        )
                }
            }
        }
    }
}
