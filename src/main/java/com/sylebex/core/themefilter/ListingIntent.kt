/*
 * Enumerates the two listing intents, OFFERING and SEEKING.
 */
package com.sylebex.core.themefilter

enum class ListingIntent {
    OFFERING,
    SEEKING
}
