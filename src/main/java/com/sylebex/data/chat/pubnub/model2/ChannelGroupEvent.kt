package com.sylebex.data.chat.pubnub.model2

import com.google.gson.annotations.SerializedName

/**
 * action is nullable because Gson leaves absent or unmapped keys null; callers read channels as
 * non-null.
 */
data class ChannelGroupEvent(
    @SerializedName("action")
    val action: ChannelGroupOperation?,
    @SerializedName("channels")
    val channelIds: List<String>
)
