package com.sylebex.chat.messaging

import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.MessageAction
import com.sylebex.data.chat.pubnub.action.ChatActionRepository
import com.sylebex.features.chat.channels2.ChatChannelLoader
import io.reactivex.Single

/**
 * Carries the latest receipt of a user over to the stored channel: a read receipt marks the
 * channel read at the receipt's time, a received one leaves it unread.
 */
class MessageSender(
    private val chatActionRepository: ChatActionRepository,
    private val chatChannelLoader: ChatChannelLoader
) {

    /**
     * Takes the channel as stored now; a channel with no receipt of the user comes back unchanged.
     */
    fun applyReadStatus(channelId: String, userId: String): Single<ChatMessage> =
        chatChannelLoader.fetchChannel(channelId)
            .firstOrError()
            .flatMap { channel ->
                chatActionRepository.getLatestReceipts(channelId).map { receipt ->
                    receipt.value?.takeIf { it.senderId == userId }?.let { apply(channel, it) }
                    channel
                }
            }

    private fun apply(channel: ChatMessage, receipt: MessageAction) {
        when (receipt.actionType) {
            MessageAction.ActionType.MARK_AS_READ, MessageAction.ActionType.READ -> {
                channel.read = true
                channel.readAt = receipt.actionReference
            }
            MessageAction.ActionType.RECEIVED -> channel.read = false
            else -> Unit
        }
    }
}
