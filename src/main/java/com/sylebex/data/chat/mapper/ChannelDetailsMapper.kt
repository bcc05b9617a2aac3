/*
 * Turns a single-channel GraphQL lookup result into one ChatMessage handed to Optional.of. It
 * copies the channel id, the provider id (empty string when absent) and the name, and builds a
 * RealmList of RealmUser from the member edges.
 */
package com.sylebex.data.chat.mapper

import com.sylebex.core.chat.ChatChannelByProviderIdQuery
import com.sylebex.core.chat.attendance.ChatChannelFragment
import com.sylebex.core.models.Converter
import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.RealmUser
import io.realm.RealmList

class ChannelDetailsMapper : Converter<ChatChannelByProviderIdQuery.Data, Optional<ChatMessage>> {

    override fun convert(from: ChatChannelByProviderIdQuery.Data): Optional<ChatMessage> {
        // Any null along chatChannel, fragments or apolloChatChannel makes the whole expression
        // null, and that null is what gets passed to Optional.of.
        return from.chatChannel?.fragments?.apolloChatChannel?.let {
            ChatMessage(
                _id = it.id,
                serviceIdentifier = it.providerId.orEmpty(),
                text = it.name,
                participants = buildChatUsers(it.members)
            )
        }.let(Optional.Companion::of)
    }

    private fun buildChatUsers(members: ChatChannelFragment.Members): RealmList<RealmUser> {
        // Both lists come from the same edges in the same order, so zip pairs each node with its
        // own attendance fragment and drops none.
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
