package com.sylebex.chat.messaging

import com.sylebex.data.chat.pubnub.action.ChatActionRepository
import com.sylebex.domain.message.MessageRepository
import io.reactivex.Completable

/**
 * Keeps the stored message actions (sent, received, read) in step with the ones the chat service
 * reports, for as long as it is subscribed.
 */
class ObservableActionUseCase(
    private val messageRepository: MessageRepository,
    private val chatActionRepository: ChatActionRepository
) {

    fun observeActions(value: Unit): Completable =
        messageRepository.observeMessageAction()
            .doOnNext { chatActionRepository.saveMessageAction(it) }
            .ignoreElements()

    fun execute(value: Unit): Completable = observeActions(value)
}
