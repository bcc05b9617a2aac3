/*
 * Maps a GraphQL channel-list response to a list of ChatMessage, one per edge, using the same
 * field mapping and member-to-RealmUser building as the single-channel mapper.
 */
package com.sylebex.data.chat.mapper

import com.sylebex.core.chat.ChatChannelsQuery
import com.sylebex.core.chat.attendance.ChatChannelFragment
import com.sylebex.core.models.Converter
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.RealmUser
import io.realm.RealmList

class ChannelListMapper : Converter<ChatChannelsQuery.Data, List<ChatMessage>> {

    override fun convert(from: ChatChannelsQuery.Data): List<ChatMessage> {
        // A null chatChannels or null edges gives an empty list, while the fragment chain inside
        // each edge is read without null checks.
        return from.chatChannels?.edges
            .orEmpty()
            .map { edge ->
                ChatMessage(
                    _id = edge.node.fragments.apolloChatChannel.id,
                    serviceIdentifier = edge.node.fragments.apolloChatChannel.providerId.orEmpty(),
                    text = edge.node.fragments.apolloChatChannel.name,
                    participants = buildChatUsers(edge.node.fragments.apolloChatChannel.members)
                )
            }
    }

    private fun buildChatUsers(members: ChatChannelFragment.Members): RealmList<RealmUser> {
        // Each member becomes a RealmUser whose personId comes from the node and whose attendance
        // id, names and avatar come from the node's attendance fragment. The users are then copied
        // into a new RealmList.
        return members.edges.map { it.node }
            .zip(members.edges.map { it.node.attendance.fragments.chatAttendanceAppolo })
            .map { (node, attendance) ->
                RealmUser(
                    personId = node.personId,
                    attendanceId = attendance.id,
                    firstName = attendance.firstName,
                    lastName = attendance.lastName,
                    avatarUrl = attendance.avatarUrl
                )
            }
            .let { realmList -> RealmList<RealmUser>().apply { addAll(realmList) } }
    }

}
