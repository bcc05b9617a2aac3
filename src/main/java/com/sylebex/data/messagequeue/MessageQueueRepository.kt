package com.sylebex.data.messagequeue

import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.core.models.aa.Message
import io.reactivex.Completable
import io.reactivex.s
import io.reactivex.z

interface MessageQueueRepository {

  fun getMessageQueues(channelId: String): s<out List<Message>>
  fun saveMessageQueue(message: Message): z<Message>
  fun clearMessageQueues(): Completable
  fun updateStatus(messageQueueId: String, messageStatus: MessageStatus)
  /**
   * Same channel filter as getMessageQueues. The disk version returns this list in ascending
   * order.
   */
  fun getPendingMessageQueues(channelId: String): s<out List<Message>>

}
