package com.sylebex.data.chat.pubnub.uuid

class AndroidUuidFormatter : UuidFormatter {
    /**
     * For example, "u1" becomes "u1:android", and removePlatformSuffix turns it back into "u1".
     */
    override fun addPlatformSuffix(target: String): String = "$target:android"

    // Drops everything from the first colon on
    override fun removePlatformSuffix(target: String): String = target.replace(":.*$".toRegex(), "")

    companion object
}
