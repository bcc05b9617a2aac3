/*
 * Declares the live chat service used by the repository. It covers connection and token
 * subscription; streams of messages, typing and unread events; and sending texts, files, typing
 * signals, read marks and receipts. Some methods take a stored ChatMessage directly. Others take a
 * string key, which the repository derives from a ChatMessage through channelKey.
 */
package com.sylebex.data.chat

import com.sylebex.core.models.channel.ChannelEvent
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.MessageAction
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.presence.TypingEvent
import com.sylebex.core.models.chat.ChatToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

interface ChatServiceDataSource {

    /**
     * The returned string is the key passed to the methods that take a channelId.
     */
    fun channelKey(resource: ChatMessage): String

    fun observeConnection(): Observable<Boolean>

    fun dispose()

    /**
     * The repository returns this Completable from its dispatch block in connect, right after
     * caching the token's identity.
     */
    fun subscribeToken(token: ChatToken): Completable

    fun getMessageUpdates(): Observable<RealmMessage>

    fun observeLatestMessage(channelId: String): Observable<RealmMessage>

    fun sendTypingStarted(resource: ChatMessage): Completable

    fun sendTypingEnded(resource: ChatMessage): Completable

    /**
     * timeslotId defaults to null, so callers may leave it out; the repository always passes its
     * own value.
     */
    fun sendChatMessage(resource: ChatMessage, message: String, pendingId: String, timeslotId: String? = null): Completable

    fun markAsRead(channelId: String, id: Long, senderId: String, flagged: Boolean): Completable

    fun fetchLastMessageWithActions(channelId: String): Single<Pair<RealmMessage?, List<MessageAction>>>

    /**
     * The repository passes a user id as state.
     */
    fun getChatMemberState(resource: ChatMessage, state: String): Observable<ChannelEvent>

    fun observeStatus(): Observable<TypingEvent>

    fun observeUnread(): Observable<MessageAction>

    fun sendReceivedReceipt(channelId: String, timestamp: Long): Completable

    fun loadPage(channelId: String, page: Int): Single<List<RealmMessage>>

    fun loadMessagesAfter(channelId: String, timestamp: Long, limit: Int): Single<List<RealmMessage>>

    fun loadMessagesBefore(channelId: String, timestamp: Long, limit: Int): Single<List<RealmMessage>>

    /**
     * Uploads the file to the channel under its name; the file's message carries the name as its text, the media
     * type, and the pending id as its id.
     */
    fun sendFile(resource: ChatMessage, file: File, fileName: String, mediaType: String, pendingId: String): Completable
}
