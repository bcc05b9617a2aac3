package com.sylebex.chat.messaging

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.MessageAction
import com.sylebex.data.chat.pubnub.action.ChatActionRepository
import com.sylebex.features.chat.channels2.ChatChannelLoader
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Carries the other members' latest receipts over to the stored channel: its messages up to the one a member has
 * read (message_read) count as read, up to one received or marked read (message_received, message_mark_as_read) as
 * received. With several members the one furthest behind decides.
 */
class MessageSender(
    private val chatActionRepository: ChatActionRepository,
    private val chatChannelLoader: ChatChannelLoader
) {

    /**
     * Takes the channel as stored now; a channel with no other member comes back unchanged.
     */
    fun applyReadStatus(channelId: String, userId: String): Single<ChatMessage> =
        chatChannelLoader.fetchChannel(channelId)
            .firstOrError()
            .flatMap { channel ->
                Observable.fromIterable(channel.participants.map { it.id }.filter { it != userId })
                    .concatMapSingle { member -> references(channelId, member) }
                    .toList()
                    .map { members ->
                        if (members.isNotEmpty()) {
                            channel.readAt = members.minOf { it.first }
                            channel.deletedAt = members.minOf { it.second }
                        }
                        channel
                    }
            }

    /**
     * The member's read and received message references; -1 where the member sent no such receipt.
     */
    private fun references(channelId: String, member: String): Single<Pair<Long, Long>> =
        Observable.fromArray(MessageAction.ActionType.READ, MessageAction.ActionType.MARK_AS_READ, MessageAction.ActionType.RECEIVED)
            .concatMapSingle { chatActionRepository.getLatestReceipt(channelId, member, it) }
            .reduce(Pair(-1L, -1L)) { references, receipt -> apply(references, receipt) }

    private fun apply(references: Pair<Long, Long>, receipt: Optional<MessageAction>): Pair<Long, Long> {
        val (read, received) = references
        val action = receipt.value ?: return references
        val message = action.messageReference
        return when (action.actionType) {
            MessageAction.ActionType.READ -> Pair(maxOf(read, message), maxOf(received, message))
            MessageAction.ActionType.MARK_AS_READ, MessageAction.ActionType.RECEIVED -> Pair(read, maxOf(received, message))
            else -> references
        }
    }
}
