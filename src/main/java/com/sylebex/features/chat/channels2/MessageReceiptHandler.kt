/*
 * Sends a received receipt for each channel event whose message has no RECEIVED action yet. Each
 * event from getChannelInfo is looked up by its sequence number. Only the first list of actions is
 * used, and it is filtered down to RECEIVED actions. If none remain, sendReceivedReceipt is called
 * with the event's channel id and sequence number.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.core.models.channel.MessageAction
import com.sylebex.data.chat.pubnub.action.ChatActionRepository
import com.sylebex.domain.message.MessageRepository
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class MessageReceiptHandler(
    observableLastMessageEventUseCaseOfChannel: GetChannelInfoUseCase,
    messageActionProviderContract: ChatActionRepository,
    chatProviderContract: MessageRepository) {

    private val observableLastMessageEvent = observableLastMessageEventUseCaseOfChannel

    private val messageActionProvider = messageActionProviderContract

    private val chatProvider = chatProviderContract

    fun processLastMessageEvents(value: Unit): Completable {
        return observableLastMessageEvent.getChannelInfo()
            .flatMapCompletable { chatEvent ->
                messageActionProvider.getReceiptsByReference(chatEvent.sequenceNumber)
                    .take(1L)
                    .map(ReceivedMessageFilter)
                    .filter(EmptyListPredicate)
                    .flatMapCompletable { chatProvider.sendReceivedReceipt(chatEvent.channelId, chatEvent.sequenceNumber) }
            }

    }

    // Lets the event through only while no RECEIVED action exists for the message.
    private object EmptyListPredicate : Predicate<List<MessageAction>> {
        override fun test(it: List<MessageAction>): Boolean {
            return it.isEmpty()
        }

    }

    /**
     * Keeps only RECEIVED actions, so other action types on the message do not block the receipt.
     */
    private object ReceivedMessageFilter : Function<List<MessageAction>, List<MessageAction>> {
        override fun apply(it: List<MessageAction>): List<MessageAction> {
            return it.filter { m -> m.actionType == MessageAction.ActionType.RECEIVED }
        }

    }
}
