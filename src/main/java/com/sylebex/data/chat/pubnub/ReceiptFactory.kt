package com.sylebex.data.chat.pubnub

import com.sylebex.data.chat.pubnub.model.ReceiptAction

/**
 * Provides instances of [ReceiptAction] model class
 */
interface ReceiptFactory {

  /**
   * Instance of [ReceiptAction] to submit to server
   * indicating that message has been received on device.
   */
  fun createReceivedReceipt(): ReceiptAction

  /**
   * Instance of [ReceiptAction] to submit to server
   * indicating that message has been read by user.
   */
  fun createReadReceipt(): ReceiptAction

  /**
   * Instance of [ReceiptAction] to submit to server
   * marking messages as read.
   */
  fun createMarkAsReadReceipt(): ReceiptAction
}
