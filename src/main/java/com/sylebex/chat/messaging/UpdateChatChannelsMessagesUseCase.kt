package com.sylebex.chat.messaging

import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.MessageAction
import com.sylebex.data.chat.pubnub.action.ChatActionRepository
import com.sylebex.domain.message.MessageProviderContract
import com.sylebex.domain.message.MessageRepository
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Brings one stored channel up to date with the receipts in it: the other members' (what they read of the signed-in
 * user's messages) and the signed-in user's own (how many of theirs she has not read yet).
 */
class UpdateChatChannelsMessagesUseCase(
    private val chatActionRepository: ChatActionRepository,
    private val messageRepository: MessageRepository,
    private val messageSender: MessageSender,
    private val userProvider: UserProviderContract
) {

    /**
     * Without a signed-in user there is nothing to apply, and the channel stays as stored.
     */
    fun execute(channelId: String): Completable {
        val userId = userProvider.getCurrentUser()?.id ?: return Completable.complete()
        return messageSender.applyReadStatus(channelId, userId)
            .flatMap { channel -> countUnread(channel, userId) }
            .flatMapCompletable { channel ->
                // The last message is left as stored (the saver keeps the stored one for none): the copy read above can
                // predate a message that came in since.
                channel.image = null
                Completable.fromAction { messageRepository.saveMessage(channel, MessageProviderContract.SyncMode.Append) }
            }
    }

    /**
     * The channel's unread count: its stored messages from the other members after the last one the signed-in user
     * read (her latest message_read or message_mark_as_read receipt; none yet counts them all).
     */
    private fun countUnread(channel: ChatMessage, userId: String): Single<ChatMessage> =
        Single.zip(readUpTo(channel.id, MessageAction.ActionType.READ), readUpTo(channel.id, MessageAction.ActionType.MARK_AS_READ),
            { read: Long, marked: Long -> maxOf(read, marked) })
            .flatMap { readUpTo ->
                messageRepository.observeThreadMessages(channel.id).firstOrError()
                    .map { messages -> messages.count { it.author?.personId != userId && it.index > readUpTo } }
            }
            .map { unread -> channel.apply { createdAtCalc = unread.toLong() } }

    private fun readUpTo(channelId: String, type: MessageAction.ActionType): Single<Long> =
        chatActionRepository.getLatestReceiptsByValue(channelId, type).map { it.value?.messageReference ?: -1L }
}
