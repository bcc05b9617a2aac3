/*
 * Selects which time zone source applies, parsed by exact constant name.
 */
package com.sylebex.core.models.settings

enum class TimeZoneMode {
    LOCAL,
    REMOTE_FIREBASE;

    companion object {
        fun fromValue(value: String): TimeZoneMode {
            return try {
                TimeZoneMode.valueOf(value)
            } catch (e: IllegalArgumentException) {
                // Any unmatched name, such as "local", falls back here.
                REMOTE_FIREBASE
            }
        }
    }
}
