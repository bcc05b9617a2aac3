/*
 * Pairs a remote time zone string with a TimeZoneMode value.
 */
package com.sylebex.core.models.settings

data class TimeZoneSource(
    val remoteTimeZone: String,
    val appTimeZone: TimeZoneMode
)
