/*
 * Mutable holder for mapped notification fields; only channelId is readable outside.
 */
package com.sylebex.features.alerts.defaults.settings

data class ServiceEnrichedPayload(
    var channelId: String = "",
    private var author: String = "",
    private var channelSid: String = ""
)
