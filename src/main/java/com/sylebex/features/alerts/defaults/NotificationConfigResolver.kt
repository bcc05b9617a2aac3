/*
 * Picks the notification config for a home tab or a channel id. The CHAT tab turns notifications
 * off, and every other tab allows all of them.
 */
package com.sylebex.features.alerts.defaults

import com.sylebex.ui.feature.home.menu.HomeTab

class NotificationConfigResolver {

    private val allConfigLazy = lazy { NotificationConfigType.AllConfig }
    private val offConfigLazy = lazy { NotificationConfigType.NoneConfig }

    fun forMenuItem(menuItem: HomeTab): NotificationConfigType {
        return if (menuItem == HomeTab.CHAT) offConfig() else allConfig()
    }

    /**
     * A new ChannelConfig is built on each call, with no caching.
     */
    fun forChannel(channelId: String): NotificationConfigType {
        return NotificationConfigType.ChannelConfig(channelId)
    }

    private fun offConfig(): NotificationConfigType = offConfigLazy.value

    fun allConfig(): NotificationConfigType = allConfigLazy.value
}
