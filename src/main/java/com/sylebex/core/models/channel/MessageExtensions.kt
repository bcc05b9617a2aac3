package com.sylebex.core.models.channel

fun ChatMessage.getTagTitle(): String {
    // jsonData is parsed twice; empty string when there is no data, no "tag", or no label.
    return if (this.toJsonObject()?.has("tag") == true) {
        this.toJsonObject()?.optJSONObject("tag")?.optString("label") ?: ""
    } else {
        ""
    }
}

fun ChatMessage.getTagColorHex(): String {
    return if (this.toJsonObject()?.has("tag") == true) {
        this.toJsonObject()?.optJSONObject("tag")?.optString("color") ?: ""
    } else {
        ""
    }
}

/**
 * Empty string when data is null, blank, or lacks "avatar_url".
 */
fun ChatMessage.getAvatarUrl(): String {
    return this.toJsonObject().let { data ->
        data?.optString("avatar_url") ?: ""
    }
}
