/*
 * Applies the avatar-row group styling and then tints the container background with
 * pressedBackgroundColor.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.decorators

import com.sylebex.ui.feature.home.chats.channel.adapter.holder.AvatarHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.factory.ChatDimens
import com.sylebex.utils.ViewUtils

internal class GroupedBubbleDecorator(private val decoratorConfig: ChatDimens) : MessageGroupDecorator(decoratorConfig) {
    override fun decorate(viewHolderFacade: AvatarHolder, order: GroupPosition) {
        // super runs first, so the tint lands on the background whose radii super has just set.
        // The same color is passed for all three color parameters.
        super.decorate(viewHolderFacade, order)
        ViewUtils.tintDrawable(
            viewHolderFacade.containerView?.background,
            decoratorConfig.pressedBackgroundColor,
            decoratorConfig.pressedBackgroundColor,
            decoratorConfig.pressedBackgroundColor
        )
    }
}
