/*
 * Contract for reading, queueing, clearing and updating status of per-channel messages, mostly
 * through RxJava types.
 */
package com.sylebex.data.messagequeue

import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.core.models.message.Message
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface MessageQueueRepository {

  fun getMessageQueues(channelId: String): Observable<out List<Message>>
  fun saveMessageQueue(message: Message): Single<Message>
  fun clearMessageQueues(): Completable
  /**
   * The only synchronous member, with no stream to report completion.
   */
  fun updateStatus(messageQueueId: String, messageStatus: MessageStatus)
  fun getPendingMessageQueues(channelId: String): Observable<out List<Message>>

}
