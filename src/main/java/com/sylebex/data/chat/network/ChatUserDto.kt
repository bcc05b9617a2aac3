/*
 * Chat participant data; reachability defaults to OFFLINE when not given and is not copied by
 * ChatChannelMapper.
 */
package com.sylebex.data.chat.network

import com.sylebex.core.models.channel.presence.Presence

data class ChatUserDto(
    val personId: String,
    val attendanceId: String,
    val firstName: String,
    val lastName: String?,
    val avatarUrl: String?,
    val reachability: Presence.PresenceState? = Presence.PresenceState.OFFLINE
)
