/*
 * Offers message-action storage and lookup to callers.
 */
package com.sylebex.data.chat.pubnub.action

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.MessageAction
import io.reactivex.Observable
import io.reactivex.Single

interface ChatActionRepository {
    fun saveMessageAction(messageAction: MessageAction)
    fun getReceiptsByReference(receiptReference: Long): Observable<out List<MessageAction>>
    fun getLatestReceipts(channelId: String): Single<Optional<MessageAction>>
    fun getLatestReceiptsByValue(channelId: String, actionValue: MessageAction.ActionType): Single<Optional<MessageAction>>
    /**
     * Unlike getLatestReceipts and getLatestReceiptsByValue, the caller passes the sender identity
     * here, after channelId.
     */
    fun getLatestReceipt(channelId: String, identity: String, actionValue: MessageAction.ActionType): Single<Optional<MessageAction>>
}
