/*
 * Builds the message list for one thread by joining stored messages with messages still in the
 * send queue. Each time either source emits, the stored list is copied and queued messages not
 * matched by a stored pending id are appended. The whole list is then sorted newest first. Nothing
 * is emitted until both sources have produced at least one list.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.pendingId
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.core.models.message.Message
import com.sylebex.data.messagequeue.MessageQueueRepository
import com.sylebex.domain.message.MessageRepository
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

class ChatMessageMerger (private val chatProviderContract: MessageRepository,
                         private val messageQueueContract: MessageQueueRepository) {

    /**
     * Only param[0], the thread id, is read, and it keys both sources.
     */
    fun observeMessages(vararg param: String) =
            Observable.combineLatest(chatProviderContract.observeThreadMessages(param[0]),
                        messageQueueContract.getMessageQueues(param[0]),
                        BiFunction<List<RealmMessage>, List<Message>, List<MessageDetails>> { localMessages, pendingMessages ->
                            ArrayList<MessageDetails>()
                                    .apply {
                                        addAll(localMessages)
                                        // Example: stored A (pendingId q1) and B (no pending id),
                                        // with queued q1 and q2, gives A, B, q2 before sorting.
                                        addAll(filterPendingMessages(localMessages, pendingMessages))
                                    }
                        })
                    .flatMap(MessageSorter)

    // Queued messages whose id already appears as a pending id of a local message are left out
    private fun filterPendingMessages(localMessages: List<RealmMessage>, pendingMessages: List<Message>) = localMessages.asSequence()
            .filter { it.pendingId.isNullOrBlank().not() }
            .map { it.pendingId }
            .toList()
            .let { pendingIds ->
                Timber.d("Pending ids: $pendingIds")
                // pendingIds is a plain list, so each queued message is checked by linear search.
                // Blank pending ids were dropped above and never match.
                pendingMessages.filterNotTo(arrayListOf(), { pendingIds.contains(it.id) })
            }

    private object MessageSorter : Function<List<MessageDetails>, Observable<List<MessageDetails>>> {

        override fun apply(messages: List<MessageDetails>): Observable<List<MessageDetails>> {
            return sortMessages(messages)
        }

        fun sortMessages(messages: List<MessageDetails>) =
                Observable.just(messages.sortedWith(MessageDateComparator()))

        // Newest first
        class MessageDateComparator : Comparator<MessageDetails> {

            override fun compare(o1: MessageDetails, o2: MessageDetails) =
                    compareValues(o2.getCreatedAt(), o1.getCreatedAt())
        }
    }
}
