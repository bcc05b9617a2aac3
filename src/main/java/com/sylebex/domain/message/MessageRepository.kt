package com.sylebex.domain.message

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.ChannelEvent
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.MessageAction
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.core.models.channel.presence.TypingEvent
import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.action.result.Dispatcher
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.i_2
import io.reactivex.s

/**
 * Reads are exposed as Single or the s stream type; the save and set methods return nothing.
 */
interface MessageRepository {
    fun observeThreadMessages(id: String): s<out List<RealmMessage>>
    fun getThreadSummary(id: String): RealmUser?
    fun observeLastMessage(id: String): s<RealmMessage>
    fun fetchOptionalMessage(id: String): Single<Optional<ChatMessage>>
    fun observeOptionalMessage(id: String): s<Optional<ChatMessage>>

    fun observeTypingEvents(): s<TypingEvent>
    /**
     * Pages hold 25 messages unless size is passed. The default applies only when calling through
     * this interface.
     */
    fun fetchMessages(id: String, size: Int = 25): Single<List<RealmMessage>>
    /**
     * pageSequence marks where the page starts; Before and After take the same cursor and default
     * size.
     */
    fun fetchMessagesBefore(threadId: String, pageSequence: Long, size: Int = 25): Single<List<RealmMessage>>
    fun fetchMessagesAfter(threadId: String, pageSequence: Long, size: Int = 25): Single<List<RealmMessage>>
    fun updateMessage(threadId: String, messageId: String, message: String): Completable
    fun clearThread(id: String)
    fun observeLatestMessage(): s<RealmMessage>
    fun isThreadPending(id: String): Single<Boolean>
    fun saveMessageWithActions(value: ChatMessage): Single<Pair<RealmMessage, List<MessageAction>>>
    fun observeMessageAction(): s<MessageAction>

    fun syncMessagesAfter(threadId: String, pageSequence: Long): Completable
    fun clearAll()
    fun observeUnreadState(): i_2<out Dispatcher.Result>
    fun observeUnreadCount(): s<Int>
    fun leaveThread(id: String): Completable
    fun createGroupChat(attendances: List<Attendance>): Single<ChatMessage>
    fun deleteThread(id: String): Completable
    fun sendMessage(updateText: String): Completable
    fun observeMessageByIdNew(messageId: String): s<ChatMessage>
    fun observeMessageStatus(id: String, messageId: String) : s<ChannelEvent>

    fun observeThreadMessagesByIds(threadId: String, messageIds: List<String>) : s<List<ChatMessage>>
    fun observeMessages(ids: List<String>): s<out List<ChatMessage>>
    fun deleteMessage(message: ChatMessage)

    fun setLastSyncTime(time: Long)
    fun setMuted(id: String, muted: Boolean)
    fun saveThread(message: RealmMessage)
    fun saveThreadMembers(threadId: String, members: List<RealmMessage>)
    /**
     * SyncMode comes from MessageProviderContract, so both layers share the Append and Overwrite
     * choice.
     */
    fun saveMessage(message: ChatMessage, syncMode: MessageProviderContract.SyncMode)
    fun saveMessages(messages: List<ChatMessage>, syncMode: MessageProviderContract.SyncMode)

    fun fetchMessagesWindow(id: String, pageSequence: Long, minimum: String, completeWindow: Boolean): Completable
}
