/*
 * One person's membership in a channel; the JSON id key is stored as sid, and ChatChannelMapper
 * matches on personId.
 */
package com.sylebex.data.chat.network

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ChannelParticipation(
    @SerializedName("id") val sid: String,
    @SerializedName("person_id") val personId: String,
    @SerializedName("user_identity") val userIdentity: String,
    @SerializedName("created_at") val createdAt: Date?
)
