/*
 * Request body for createChannel, serialized under the attendances_ids key.
 */
package com.sylebex.data.chat.network

import com.google.gson.annotations.SerializedName

data class ChatChannelPost(
    @SerializedName("attendances_ids") val attendanceIds: List<String>
)
