package com.sylebex.chat.messaging

import com.sylebex.data.chat.pubnub.action.ChatActionRepository
import com.sylebex.domain.message.MessageRepository
import io.reactivex.Completable

/**
 * Keeps the stored message actions (sent, received, read) in step with the ones the chat service reports, for as
 * long as it is subscribed, and brings each channel they belong to up to date with them.
 */
class ObservableActionUseCase(
    private val messageRepository: MessageRepository,
    private val chatActionRepository: ChatActionRepository,
    private val updateChatChannelsMessagesUseCase: UpdateChatChannelsMessagesUseCase
) {

    /**
     * Saving an action moves it to the stored channel's id; an action of a channel not stored is dropped.
     */
    fun observeActions(value: Unit): Completable =
        messageRepository.observeMessageAction()
            .doOnNext { chatActionRepository.saveMessageAction(it) }
            .concatMapCompletable { updateChatChannelsMessagesUseCase.execute(it.channelId).onErrorComplete() }

    fun execute(value: Unit): Completable = observeActions(value)
}
