/*
 * Builds each receipt action by wrapping the string value of the matching ActionType, so the three
 * receipts differ only in that value.
 */
package com.sylebex.data.chat.pubnub

import com.sylebex.core.models.channel.MessageAction.ActionType
import com.sylebex.data.chat.pubnub.model.ReceiptAction

/**
 * Default implementation of [ReceiptFactory].
 */
class DefaultReceiptFactory : ReceiptFactory {
  override fun createReceivedReceipt() = ReceiptAction(value = ActionType.RECEIVED.value)

  override fun createReadReceipt() = ReceiptAction(value = ActionType.READ.value)

  override fun createMarkAsReadReceipt() = ReceiptAction(value = ActionType.MARK_AS_READ.value)
}
