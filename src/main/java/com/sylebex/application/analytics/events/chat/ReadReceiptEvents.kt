/*
 * Declares the analytics event for switching chat read receipts on or off.
 */
package com.sylebex.application.analytics.events.chat

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent

interface ReadReceiptEvents {
    fun readReceiptToggled(enabled: Boolean): AnalyticsEvent

}
