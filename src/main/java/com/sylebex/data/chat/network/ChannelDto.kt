/*
 * Gson-mapped chat channel returned by the REST chat endpoints.
 */
package com.sylebex.data.chat.network

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * chatUsersDto has no JSON name and is a var, so it can be assigned after parsing.
 * ChatChannelMapper reads it to build participants.
 */
data class ChannelDto(
    @SerializedName("id") val id: String,
    @SerializedName("can_leave") val canLeave: Boolean,
    @SerializedName("uid") val uid: String,
    @SerializedName("last_message_sent_at") val lastMessageSentAt: Date?,
    @SerializedName("channel_sid") val channelSid: String,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("chat_channel_participations") val channelParticipations: List<ChannelParticipation>,
    var chatUsersDto: List<ChatUserDto> = emptyList()
)
