/*
 * Adds or strips a platform suffix on identifier strings; implementations choose its format.
 */
package com.sylebex.data.chat.pubnub.uuid

interface UuidFormatter {
    fun addPlatformSuffix(target: String): String
    fun removePlatformSuffix(target: String): String
}
