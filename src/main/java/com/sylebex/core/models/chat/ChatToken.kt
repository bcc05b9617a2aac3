/*
 * Holds a chat token, identity and channel-group names read by Gson, each of which may be null.
 */
package com.sylebex.core.models.chat

import com.google.gson.annotations.SerializedName

data class ChatToken(
        @SerializedName("chat_token")
        var accessToken: String?,
        @SerializedName("identity")
        var identity: String?,
        @SerializedName("channel_groups")
        var channelGroups: List<String>?
)
