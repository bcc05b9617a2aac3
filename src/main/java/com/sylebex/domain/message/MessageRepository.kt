/*
 * Declares the messaging data layer: paged fetches and live streams of thread messages, typing and
 * action events, text and file sending, read receipts, archiving, and group and thread management.
 * It also carries the same save calls as MessageProviderContract. Paging calls take a thread id
 * and fetch relative to a page sequence.
 */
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
import io.reactivex.Flowable
import io.reactivex.Observable
import java.io.File

/**
 * Reads are exposed as Single or Observable; the save and set methods return nothing.
 */
interface MessageRepository {
    fun observeThreadMessages(id: String): Observable<out List<RealmMessage>>
    fun getThreadSummary(id: String): RealmUser?
    fun observeLastMessage(id: String): Observable<RealmMessage>
    fun fetchOptionalMessage(id: String): Single<Optional<ChatMessage>>
    fun observeOptionalMessage(id: String): Observable<Optional<ChatMessage>>

    fun observeTypingEvents(): Observable<TypingEvent>
    /**
     * size defaults to 25 here and in the before and after variants. Kotlin applies these defaults
     * to calls through the interface, and overriding implementations cannot redeclare them.
     */
    fun fetchMessages(id: String, size: Int = 25): Single<List<RealmMessage>>
    fun fetchMessagesBefore(threadId: String, pageSequence: Long, size: Int = 25): Single<List<RealmMessage>>
    fun fetchMessagesAfter(threadId: String, pageSequence: Long, size: Int = 25): Single<List<RealmMessage>>
    fun sendMessage(threadId: String, messageId: String, message: String, timeslotId: String? = null): Completable
    fun sendFile(threadId: String, messageId: String, file: File, fileName: String, mediaType: String): Completable
    fun updateMessageStatus(id: String)
    fun observeLatestMessage(): Observable<RealmMessage>
    fun toggleArchived(id: String): Single<Boolean>
    /**
     * The first element of the pair is nullable, so a result may carry actions with no last
     * message.
     */
    fun fetchLastMessageWithActions(value: ChatMessage): Single<Pair<RealmMessage?, List<MessageAction>>>
    fun observeMessageAction(): Observable<MessageAction>

    /**
     * Keyed by thread and page sequence like the paging calls, and returns a Completable so
     * failure reaches the caller.
     */
    fun sendReceivedReceipt(threadId: String, pageSequence: Long): Completable
    fun clearAll()
    /**
     * The out projection lets implementations return a stream of a Dispatcher.Result subtype while
     * callers read plain results.
     */
    fun connect(): Observable<out Dispatcher.Result>
    fun observeUnreadCount(): Observable<Int>
    fun leaveThread(id: String): Completable
    fun createGroupChat(attendances: List<Attendance>): Single<ChatMessage>
    fun deleteThread(id: String): Completable
    fun sendTypingStarted(channelId: String): Completable
    fun observeMessageByIdNew(messageId: String): Observable<ChatMessage>
    fun observeTypingUpdates(channelId: String, userId: String) : Observable<ChannelEvent>

    fun observeThreadMessagesByIds(threadId: String, messageIds: List<String>) : Observable<List<ChatMessage>>
    /**
     * ids may be null, matching MessageProviderContract.observeMessages, which takes the same
     * nullable list.
     */
    fun observeMessages(ids: List<String>?): Observable<out List<ChatMessage>>
    fun updateMessage(message: ChatMessage)

    fun linkMessageToSession(messageIndex: Long)
    fun setArchived(id: String, archived: Boolean)
    fun saveThread(message: RealmMessage)
    fun saveThreadMembers(threadId: String, members: List<RealmMessage>)
    /**
     * SyncMode comes from MessageProviderContract, so these save calls mirror the provider's
     * signatures.
     */
    fun saveMessage(message: ChatMessage, syncMode: MessageProviderContract.SyncMode)
    fun saveMessages(messages: List<ChatMessage>, syncMode: MessageProviderContract.SyncMode)

    /**
     * Unlike the set and save calls, marking as read returns a Completable, so callers can wait
     * for it or react to its failure.
     */
    fun markAsRead(id: String, pageSequence: Long, minimum: String, completeWindow: Boolean): Completable
}
