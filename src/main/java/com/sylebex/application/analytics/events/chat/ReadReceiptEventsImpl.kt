/*
 * Builds the chat read-receipt toggle event.
 */
package com.sylebex.application.analytics.events.chat

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

class ReadReceiptEventsImpl : ReadReceiptEvents {
    override fun readReceiptToggled(enabled: Boolean): AnalyticsEvent {
        // The map must be mutable so that apply can add receipt_state; enabled = true gives
        // {component: Chat, receipt_state: on}, and false gives receipt_state: off.
        return AnalyticsEvent(
            "ReadReceiptToggle", mutableMapOf(
                "component" to "Chat"
            ).apply { this["receipt_state"] = if (enabled) "on" else "off" }
        )
    }

    companion object
}
