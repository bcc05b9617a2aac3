package com.sylebex.data.chat.pubnub.model2

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable because Gson leaves absent or unmapped keys null.
 */
data class ChannelGroupEvent(
    @SerializedName("action")
    val action: ChannelGroupOperation?,
    @SerializedName("channels")
    val channelIds: List<String>?
)
