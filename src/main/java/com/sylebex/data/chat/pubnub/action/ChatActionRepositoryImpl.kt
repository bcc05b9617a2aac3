/*
 * Passes every call straight to the disk data source. For getLatestReceipts and
 * getLatestReceiptsByValue it fills in the sender from the chatIdentity cache, so that cache must
 * hold a value before they are called. It also reorders the arguments, since the disk source takes
 * the sender first and the channel second.
 */
package com.sylebex.data.chat.pubnub.action

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.MessageAction
import com.sylebex.domain.cache2.CacheStore
import io.reactivex.Observable
import io.reactivex.Single

class ChatActionRepositoryImpl constructor(
    private val diskDataSource: ChatActionDiskDataSource,
    private val chatIdentity: CacheStore<String>
) : ChatActionRepository {

    override fun saveMessageAction(messageAction: MessageAction) {
        diskDataSource.saveMessageAction(messageAction)
    }

    /**
     * This batch variant exists only on the implementation and is not part of
     * ChatActionRepository.
     */
    fun saveMessageActions(messageActions: List<MessageAction>) {
        diskDataSource.saveMessageActions(messageActions)
    }

    override fun getReceiptsByReference(receiptReference: Long): Observable<out List<MessageAction>> =
        diskDataSource.getReceiptsByReference(receiptReference)

    /**
     * The identity is read at call time, so a later change to chatIdentity affects the next
     * lookup.
     */
    override fun getLatestReceipts(channelId: String): Single<Optional<MessageAction>> =
        diskDataSource.getLatestReceipts(chatIdentity.get(), channelId)

    override fun getLatestReceiptsByValue(channelId: String, actionValue: MessageAction.ActionType): Single<Optional<MessageAction>> =
        diskDataSource.getLatestReceiptsByValue(chatIdentity.get(), channelId, actionValue)

    /**
     * The caller's identity is passed as senderId, in first position, as the disk source's
     * signature expects.
     */
    override fun getLatestReceipt(channelId: String, identity: String, actionValue: MessageAction.ActionType): Single<Optional<MessageAction>> =
        diskDataSource.getLatestReceipt(identity, channelId, actionValue)
}
