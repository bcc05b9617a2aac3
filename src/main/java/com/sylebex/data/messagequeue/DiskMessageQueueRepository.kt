/*
 * Implements MessageQueueRepository by forwarding each call to a disk data source obtained once
 * from a DiskProvider. Two channel reads differ only in ordering, descending for all queued
 * messages and ascending for pending ones. Clearing is deferred until subscription, while status
 * updates run immediately on the calling thread.
 */
package com.sylebex.data.messagequeue

import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.core.models.message.Message
import com.sylebex.data.base.DiskProvider
import com.sylebex.data.messagequeue2.MessageQueueRepository as MessageQueueDiskDataSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * This class is responsible to keep track of the pending message to be sent.
 */
class DiskMessageQueueRepository(
    private val dataSource: DiskProvider<MessageQueueDiskDataSource>
) : MessageQueueRepository {

  /**
   * Cached with lazy because the provider may build a new source on each read of diskSource.
   */
  private val diskDataSource: MessageQueueDiskDataSource by lazy { dataSource.diskSource }

  override fun getMessageQueues(channelId: String): Observable<out List<Message>> {
    return diskDataSource.getMessagesByChannelDesc(channelId)
  }

  override fun saveMessageQueue(message: Message): Single<Message> {
    return diskDataSource.enqueueMessage(message)
  }

  override fun clearMessageQueues(): Completable {
    // fromAction delays clearing until the Completable is subscribed.
    return Completable.fromAction { diskDataSource.clearSentMessages() }
  }

  override fun updateStatus(messageQueueId: String, messageStatus: MessageStatus) {
    // Runs synchronously and returns nothing, so callers cannot observe completion or errors.
    diskDataSource.updateMessageStatus(messageQueueId, messageStatus)
  }

  override fun getPendingMessageQueues(channelId: String): Observable<out List<Message>> {
    return diskDataSource.getMessagesByChannelAsc(channelId)
  }
}
