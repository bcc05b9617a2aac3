package com.sylebex.chat.messaging

import com.sylebex.data.chat.pubnub.action.ChatActionRepository
import com.sylebex.domain.message.MessageProviderContract
import com.sylebex.domain.message.MessageRepository
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Completable

/**
 * Brings one stored channel up to date with the signed-in user's receipts in it.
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
            .flatMapCompletable { channel ->
                Completable.fromAction { messageRepository.saveMessage(channel, MessageProviderContract.SyncMode.Append) }
            }
    }
}
