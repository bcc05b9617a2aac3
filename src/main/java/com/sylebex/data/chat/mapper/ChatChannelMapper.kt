/*
 * Builds a ChatMessage from a REST ChannelDto, taking participants from the DTO's chatUsersDto
 * filtered by its participations.
 */
package com.sylebex.data.chat.mapper

import com.sylebex.core.models.Converter
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.data.chat.network.ChannelDto
import com.sylebex.data.chat.network.ChannelParticipation
import com.sylebex.data.chat.network.ChatUserDto
import io.realm.RealmList

class ChatChannelMapper : Converter<ChannelDto, ChatMessage> {

    /**
     * Arguments are positional, so their order must match ChatMessage's constructor. Only id,
     * channelSid, the participants and canLeave come from the DTO; the other slots are fixed
     * nulls, 0L and false.
     */
    override fun convert(from: ChannelDto) = ChatMessage(
        from.id,
        from.channelSid,
        null,
        buildChatUsers(from.channelParticipations, from.chatUsersDto),
        0L,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        from.canLeave
    )

    private fun buildChatUsers(
        channelParticipations: List<ChannelParticipation>,
        chatUsers: List<ChatUserDto>
    ): RealmList<RealmUser> {
        // Users are kept in chatUsers order when their personId appears among the participations.
        // For example, participations for A and B with users A and C yield only A. An unfilled
        // chatUsersDto gives an empty list.
        val userIdentities = channelParticipations.map { it.personId }
        return chatUsers
            .filter { userIdentities.contains(it.personId) }
            .map { user ->
                RealmUser(
                    personId = user.personId,
                    attendanceId = user.attendanceId,
                    firstName = user.firstName,
                    lastName = user.lastName,
                    avatarUrl = user.avatarUrl
                )
            }
            .let { realmList -> RealmList<RealmUser>().apply { addAll(realmList) } }
    }

}
