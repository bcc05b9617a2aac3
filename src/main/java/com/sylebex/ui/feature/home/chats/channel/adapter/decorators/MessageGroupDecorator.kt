/*
 * Styles a single-bubble chat row with an avatar according to its place in a run of grouped
 * messages. decorate takes first and last from GroupPosition and sets three things together: the
 * root view's vertical padding, the avatar's visibility, and the corner radii of the container
 * background and the avatar image. The avatar is shown only on rows where last is true. Other rows
 * hide it but keep its space. GroupedBubbleDecorator runs this method and then tints the
 * container.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.decorators

import android.graphics.drawable.GradientDrawable
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.AvatarHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.factory.ChatDimens
import com.sylebex.view.setCornerRadius

internal open class MessageGroupDecorator(private val decoratorConfig: ChatDimens) {

    open fun decorate(viewHolderFacade: AvatarHolder, order: GroupPosition) {
        // mutate keeps the radius changes to this view's background. If the background is absent
        // or is not a GradientDrawable, the value is null and the corner step is skipped.
        val dynamicBackground = viewHolderFacade.containerView?.background?.mutate() as? GradientDrawable

        with(decoratorConfig) {
            // The both-true branch is listed first because order.first would also match a lone
            // message. Each branch sets the avatar visibility explicitly, so a reused holder never
            // keeps the previous row's setting.
            when {
                order.first && order.last -> {
                    viewHolderFacade.rootView.setPadding(0, messageMargin, 0, messageMargin)
                    // A lone row is also the last of its group, so its avatar is shown.
                    viewHolderFacade.avatarView?.let { it.isVisible = true }

                    // Lone and first rows put the low radius on the fourth argument; the last row
                    // moves it to the first argument, and a middle row uses both.
                    dynamicBackground?.setCornerRadius(
                        bubbleCornersRadius,
                        bubbleCornersRadius,
                        bubbleCornersRadius,
                        bubbleLowCornersRadius
                    )

                    viewHolderFacade.avatarImage?.setCorners(
                        imageBubbleCornersRadius,
                        imageBubbleCornersRadius,
                        imageBubbleCornersRadius,
                        imageBubbleLowCornersRadius
                    )
                }

                order.first -> {
                    viewHolderFacade.rootView.setPadding(0, messageMargin, 0, bubbleMargin)
                    // isInvisible hides the avatar but keeps its layout space, so the bubbles in a
                    // group stay aligned whether or not an avatar is shown.
                    viewHolderFacade.avatarView?.let { it.isInvisible = true }

                    dynamicBackground?.setCornerRadius(
                        bubbleCornersRadius,
                        bubbleCornersRadius,
                        bubbleCornersRadius,
                        bubbleLowCornersRadius
                    )
                    viewHolderFacade.avatarImage
                        ?.setCorners(
                            imageBubbleCornersRadius,
                            imageBubbleCornersRadius,
                            imageBubbleCornersRadius,
                            imageBubbleLowCornersRadius
                        )
                }

                order.last -> {
                    // Example: first = false, last = true. Top padding bubbleMargin keeps this row
                    // close to the one above, bottom messageMargin separates it from the next
                    // group, and the avatar is shown.
                    viewHolderFacade.rootView.setPadding(0, bubbleMargin, 0, messageMargin)
                    viewHolderFacade.avatarView?.let { it.isVisible = true }

                    dynamicBackground?.setCornerRadius(
                        bubbleLowCornersRadius,
                        bubbleCornersRadius,
                        bubbleCornersRadius,
                        bubbleCornersRadius
                    )
                    viewHolderFacade.avatarImage
                        ?.setCorners(
                            imageBubbleLowCornersRadius,
                            imageBubbleCornersRadius,
                            imageBubbleCornersRadius,
                            imageBubbleCornersRadius
                        )
                }

                else -> {
                    // Middle rows get small gaps on both sides and a hidden avatar.
                    viewHolderFacade.rootView.setPadding(0, bubbleMargin, 0, bubbleMargin)
                    viewHolderFacade.avatarView?.let { it.isInvisible = true }

                    dynamicBackground?.setCornerRadius(
                        bubbleLowCornersRadius,
                        bubbleCornersRadius,
                        bubbleCornersRadius,
                        bubbleLowCornersRadius
                    )
                    viewHolderFacade.avatarImage
                        ?.setCorners(
                            imageBubbleLowCornersRadius,
                            imageBubbleCornersRadius,
                            imageBubbleCornersRadius,
                            imageBubbleLowCornersRadius
                        )
                }
            }
        }
    }
}
