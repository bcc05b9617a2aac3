/*
 * Turns a notification config into the strategy that handles notifications under it. ChannelConfig
 * gets the channel-filtering handler, AllConfig shows everything and NoneConfig drops everything.
 * Each create call builds a new strategy, and only the channel handler uses the repository and
 * mapper.
 */
package com.sylebex.features.alerts.defaults.settings

import com.sylebex.core.models.Converter
import com.sylebex.core.models.notification.Notification2
import com.sylebex.domain.message.MessageRepository
import com.sylebex.features.alerts.defaults.NotificationConfigType
import com.sylebex.features.notifications.NotificationService

class NotificationHandlerFactory(
    private val notificationService: NotificationService,
    private val chatProviderContract: MessageRepository,
    private val mapper: Converter<Notification2, ServiceEnrichedPayload>
) {

    fun create(configType: NotificationConfigType): NotificationStrategy {
        // The when is exhaustive over the sealed class, so adding a config subtype fails to
        // compile until a branch is added here.
        return when (configType) {
            is NotificationConfigType.ChannelConfig -> {
                ChannelNotificationHandler(
                    configType,
                    notificationService,
                    chatProviderContract,
                    mapper
                )
            }
            is NotificationConfigType.AllConfig -> AllNotificationHandler(
                notificationService
            )
            is NotificationConfigType.NoneConfig -> NoopNotificationHandler()
        }
    }
}
