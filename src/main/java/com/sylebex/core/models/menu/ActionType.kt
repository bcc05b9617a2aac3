/*
 * Lists menu action kinds with the text that names each one; toString returns that text.
 */
package com.sylebex.core.models.menu

import timber.log.Timber

enum class ActionType(val value: String) {
    NATIVE("NATIVE"),
    WEB_VIEW("WEB_VIEW"),
    EMAIL_ACTION("EMAIL_ACTION"),
    LOGOUT("LOGOUT_ACTION"),
    DEEP_LINK("DEEP_LINK"),
    ACTION_URL("ACTION_URL"),
    COMPANION("COMPANION");

    override fun toString(): String {
        return this.value
    }

    companion object {
        // Case-insensitive lookup; logs and returns null when no type matches.
        fun fromValue(text: String): ActionType? {
            // An empty string skips the loop, so it also logs and yields null.
            if (text.isNotEmpty()) {
                ActionType.values().forEach {
                    // For example, "logout_action" yields LOGOUT, but "LOGOUT" finds nothing.
                    if (text.equals(it.value, ignoreCase = true)) return it
                }
            }
            Timber.w("Could not resolve type $text")
            return null
        }
    }
}
