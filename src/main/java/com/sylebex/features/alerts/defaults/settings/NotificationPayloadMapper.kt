/*
 * Copies the channel id from a notification's custom data into a new payload.
 */
package com.sylebex.features.alerts.defaults.settings

import com.sylebex.core.models.Converter
import com.sylebex.core.models.notification.Notification2

class NotificationPayloadMapper : Converter<Notification2, ServiceEnrichedPayload> {

    override fun convert(from: Notification2): ServiceEnrichedPayload {
        val payload = ServiceEnrichedPayload()

        val data = from.customData

        // Null custom data and a missing "channel_id" key both give an empty channelId.
        payload.channelId = data?.get("channel_id").orEmpty()
        return payload
    }
}
