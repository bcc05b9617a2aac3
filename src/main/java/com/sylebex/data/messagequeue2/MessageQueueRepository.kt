/*
 * Declares the disk-backed queue of chat messages: per-channel streams sorted by date in either
 * direction, adding one message, setting a message's status and clearing sent messages.
 */
package com.sylebex.data.messagequeue2

import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.core.models.message.Message
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable
import io.reactivex.Single

interface MessageQueueRepository : DiskDataSource{
    fun getMessagesByChannelDesc(channelId: String): Observable<out List<Message>>
    /**
     * The emitted message is the stored copy, which may differ from the argument.
     */
    fun enqueueMessage(messageQueue: Message): Single<Message>
    fun clearSentMessages()
    fun updateMessageStatus(messageQueueId: String, status: MessageStatus)
    fun getMessagesByChannelAsc(channelId: String): Observable<out List<Message>>
}
