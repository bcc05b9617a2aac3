/*
 * Strategy for the channel config. It reads a channel id from the notification through the mapper
 * and looks that channel up in the repository. The result decides whether the notification is
 * shown.
 */
package com.sylebex.features.alerts.defaults.settings

import com.sylebex.core.models.Converter
import com.sylebex.core.models.notification.Notification2
import com.sylebex.domain.message.MessageRepository
import com.sylebex.features.alerts.defaults.NotificationConfigType
import com.sylebex.features.notifications.NotificationService
import io.reactivex.Completable

class ChannelNotificationHandler internal constructor(
    private val configType: NotificationConfigType.ChannelConfig,
    private val notificationService: NotificationService,
    private val chatProviderContract: MessageRepository,
    private val mapper: Converter<Notification2, ServiceEnrichedPayload>
) : NotificationStrategy {

    override fun handle(notification: Notification2): Completable {
        // The mapper runs as soon as handle is called, before subscription, so a mapping failure
        // throws instead of erroring the Completable.
        val payload = mapper.convert(notification)
        return chatProviderContract.fetchOptionalMessage(payload.channelId)
            .flatMapCompletable { message ->
                Completable.fromAction {
                    // Shown only if the channel exists and differs from the configured channel
                    val channel = message.value
                    // For example, with configured channel "a", a notification for channel "b" is
                    // shown and one for "a" is suppressed.
                    if (channel != null && configType.channelId != channel.id) {
                        notificationService.show(notification)
                    }
                }
            }
    }
}
