/*
 * Declares the storage contract for message actions. Callers can save one or many actions, watch
 * the receipts tied to a message reference, or look up a sender's latest receipt in a channel.
 * Each of these latest-receipt lookups resolves to an Optional.
 */
package com.sylebex.data.chat.pubnub.action

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.MessageAction
import io.reactivex.Observable
import io.reactivex.Single

interface ChatActionDiskDataSource {
    fun saveMessageAction(messageAction: MessageAction)
    fun saveMessageActions(messageActions: List<MessageAction>)
    fun getReceiptsByReference(receiptReference: Long): Observable<out List<MessageAction>>
    fun getLatestReceipts(senderId: String, channelId: String): Single<Optional<MessageAction>>
    /**
     * In the Realm implementation, this lookup matches senderId by prefix, while getLatestReceipt
     * requires an exact match.
     */
    fun getLatestReceiptsByValue(senderId: String, channelId: String, actionValue: MessageAction.ActionType): Single<Optional<MessageAction>>
    fun getLatestReceipt(senderId: String, channelId: String, actionValue: MessageAction.ActionType): Single<Optional<MessageAction>>
}
