/*
 * Applies the two-bubble group styling and then tints the second bubble's background with the
 * configured secondary color.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.decorators

import com.sylebex.ui.feature.home.chats.channel.adapter.holder.ErrorStateHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.factory.ChatDimens
import com.sylebex.utils.ViewUtils

internal class DualGroupedBubbleDecorator(private val decoratorConfig: ChatDimens) : DualBubbleDecorator(decoratorConfig) {
    override fun decorate(viewHolderFacade: ErrorStateHolder, order: GroupPosition) {
        // super runs first, so padding and radii are already set when the tint is applied. The
        // same secondaryColor is passed for all three color parameters of tintDrawable.
        super.decorate(viewHolderFacade, order)

        ViewUtils.tintDrawable(
            viewHolderFacade.secondView?.background,
            decoratorConfig.secondaryColor,
            decoratorConfig.secondaryColor,
            decoratorConfig.secondaryColor
        )
    }
}
