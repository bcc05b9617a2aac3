/*
 * Declares the chat operations the app uses. It covers sending text, attachment and schedule
 * messages, resending pending ones, and reading channels, blocks, members, typing events and
 * unread counts. It also covers leaving, archiving and closing.
 */
package com.sylebex.features.chat

import com.sylebex.core.j.Receiver
import com.sylebex.core.models.Optional
import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.core.models.channel.ChannelEvent
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.core.models.channel.presence.Presence
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.data.chat.pubnub.model.Attachment
import com.sylebex.data.chat.pubnub.model.PendingState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Most operations are reactive, but getMember returns a RealmUser directly and close() takes no
 * callback.
 */
interface ChatRepository {

    /**
     * A Receiver of PendingState comes with the Completable, so per-message state and overall
     * completion arrive by separate paths.
     */
    fun resendPendingMessages(id: String, receiver: Receiver<PendingState>): Completable

    fun sendMessage(channelId: String, attachment: Attachment, receiver: Receiver<PendingState>): Completable

    fun toggleArchived(channelId: String): Single<Boolean>

    /**
     * The out projection lets an implementation emit a narrower List subtype, and callers may omit
     * channelIds.
     */
    fun getAllChannels(channelIds: List<String>? = null): Observable<out List<ChatMessage>>

    fun getChannelInfo(channelId: String): Observable<ChatMessage>

    fun getChannelBlock(channelId: String): Observable<Optional<BlockedUser>>

    fun createScheduleMessage(channelId: String, schedulable: Schedulable): Completable

    fun getTypingUpdates(channelId: String): Observable<ChannelEvent>

    fun getMember(personId: String): RealmUser

    fun getChannelMember(channelId: String, personId: String): Observable<Presence.PresenceUpdate>

    fun sendTypingStarted(channelId: String): Completable

    fun leaveChannel(channelId: String): Completable

    fun sendTextMessage(channelId: String, text: String): Completable

    fun getUnreadCount(): Observable<Int>

    fun close()

    /**
     * Empty is a nested singleton with no members, and no method of the interface refers to it.
     */
    object Empty
}
