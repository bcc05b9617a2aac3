/*
 * Closed set of notification modes: all, none, or tied to one channel id.
 */
package com.sylebex.features.alerts.defaults

sealed class NotificationConfigType {
    object AllConfig : NotificationConfigType()
    class ChannelConfig(val channelId: String) : NotificationConfigType()
    object NoneConfig : NotificationConfigType()
}
