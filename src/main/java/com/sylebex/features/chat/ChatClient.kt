package com.sylebex.features.chat

import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.j.Receiver
import com.sylebex.core.models.Optional
import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.core.models.channel.ChannelEvent
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.MessageAction
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.core.models.message.Message
import com.sylebex.core.models.channel.presence.Presence
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.data.chat.pubnub.model.Attachment
import com.sylebex.data.chat.pubnub.model.PendingState
import com.sylebex.data.chatblock.ChatBlockRepository
import com.sylebex.data.messagequeue.MessageQueueRepository
import com.sylebex.data.session.SessionDisposable
import com.sylebex.domain.message.MessageRepository
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.features.attachment.cache.PendingFileCache
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber
import java.io.File
import java.util.UUID

/**
 * The chat the screens talk to: channels, messages and members come from the message repository
 * (the local store kept in step with the PubNub service), blocks from the chat block repository.
 * Sends get a pending id, and the given receiver follows them from Started to Completed or Failed.
 * As a SessionDisposable it drops the queued messages and the pending files at logout.
 */
class ChatClient(
    private val messageRepository: MessageRepository,
    private val userProvider: UserProviderContract,
    private val chatBlockRepository: ChatBlockRepository,
    private val messageQueueRepository: MessageQueueRepository,
    private val pendingFileCache: PendingFileCache,
    private val chatAnalytics: ChatAnalyticsView
) : ChatRepository, SessionDisposable {

    /**
     * Sends the channel's messages that still wait in the outgoing queue (written offline, or whose send failed),
     * oldest first; the receiver follows each of them.
     */
    override fun resendPendingMessages(id: String, receiver: Receiver<PendingState>): Completable =
        messageQueueRepository.getPendingMessageQueues(id)
            .take(1)
            .flatMapIterable { it }
            .concatMapCompletable { tracked(it.id, receiver, send(it)) }

    /**
     * The file is copied into the pending cache under a new pending id, then uploaded to the channel under its
     * name, so the message can show it while the upload runs.
     */
    override fun sendMessage(channelId: String, attachment: Attachment, receiver: Receiver<PendingState>): Completable {
        val pendingId = UUID.randomUUID().toString()
        return tracked(pendingId, receiver, pendingFileCache.storeFile(pendingId, File(attachment.path))
            .flatMapCompletable { messageRepository.sendFile(channelId, pendingId, it, attachment.fileName, attachment.mimeType) }
            .doOnComplete { chatAnalytics.logChatAttachmentSent(channelId, pendingId, attachment.mimeType) })
    }

    override fun toggleArchived(channelId: String): Single<Boolean> = messageRepository.toggleArchived(channelId)

    /**
     * Without ids every stored channel is observed.
     */
    override fun getAllChannels(channelIds: List<String>?): Observable<out List<ChatMessage>> =
        messageRepository.observeMessages(channelIds)

    override fun getChannelInfo(channelId: String): Observable<ChatMessage> =
        messageRepository.observeMessageByIdNew(channelId)

    /**
     * The signed-in user's block of a member of the channel (members are matched on their attendance id, the chat
     * identity), or empty, also while the channel is not stored; again whenever the channel or the stored blocks
     * change. The block is an unmanaged copy, still readable once unblocking deletes the stored one.
     */
    override fun getChannelBlock(channelId: String): Observable<Optional<BlockedUser>> =
        Observable.combineLatest(messageRepository.observeMessages(listOf(channelId)).map { it.toList() },
            chatBlockRepository.chatBlockStream.map { it.toList() }) { channels, blocks ->
            val members = channels.flatMap { it.participants }.map { it.attendanceId }
            Optional.of(blocks.firstOrNull { it.attendanceId in members }?.let { BlockedUser(it.id, it.attendanceId.orEmpty()) })
        }

    /**
     * A schedule item travels as a schedule_timeslot message carrying its id, with its name as the text, under a new
     * pending id.
     */
    override fun createScheduleMessage(channelId: String, schedulable: Schedulable): Completable =
        messageRepository.sendMessage(channelId, UUID.randomUUID().toString(), schedulable.name, schedulable.id)

    /**
     * Typing events of the channel's members, seen from the signed-in user.
     */
    override fun getTypingUpdates(channelId: String): Observable<ChannelEvent> =
        messageRepository.observeTypingUpdates(channelId, userProvider.getCurrentUser()?.id ?: "")

    /**
     * A member not stored yet comes back as an empty user with the asked id.
     */
    override fun getMember(personId: String): RealmUser =
        messageRepository.getThreadSummary(personId) ?: RealmUser(personId = personId)

    /**
     * An update each time the member marks a message of the channel as read, so the last message
     * the member consumed can be shown.
     */
    override fun getChannelMember(channelId: String, personId: String): Observable<Presence.PresenceUpdate> =
        messageRepository.observeMessageAction()
            .filter { it.channelId == channelId && it.senderId == personId }
            .filter { it.actionType == MessageAction.ActionType.READ || it.actionType == MessageAction.ActionType.MARK_AS_READ }
            .map {
                Presence.PresenceUpdate().apply {
                    this.personId = personId
                    reason = Presence.UpdateReason.LAST_CONSUMED_MESSAGE_INDEX
                }
            }

    /**
     * Sends the signed-in user's typing signal to the channel.
     */
    override fun sendTypingStarted(channelId: String): Completable = messageRepository.sendTypingStarted(channelId)

    /**
     * The server removes the user from the channel, then the channel leaves the store (and so the channel list).
     */
    override fun leaveChannel(channelId: String): Completable =
        messageRepository.leaveThread(channelId).andThen(messageRepository.deleteThread(channelId))

    /**
     * Sends a text message to the channel: it waits in the outgoing queue, where the channel shows it, until the
     * service has it.
     */
    override fun sendTextMessage(channelId: String, text: String): Completable =
        messageQueueRepository.saveMessageQueue(Message.Builder().withChannelSid(channelId).withBody(text).withParticipant(me()).build())
            .flatMapCompletable { send(it) }

    /**
     * Publishes a queued message under its id, the pending id its echo carries; the queue then marks it sent, or
     * failed, and a failed one waits for the next [resendPendingMessages].
     */
    private fun send(message: Message): Completable =
        messageRepository.sendMessage(message.channelSid, message.id, message.tag.orEmpty())
            .doOnComplete { messageQueueRepository.updateStatus(message.id, MessageStatus.SENT) }
            .doOnError { messageQueueRepository.updateStatus(message.id, MessageStatus.ERROR) }

    /**
     * The signed-in user as a chat member (the chat identity is the attendance id).
     */
    private fun me(): RealmUser {
        val user = userProvider.getCurrentUser()
        return RealmUser(personId = user?.id.orEmpty(), attendanceId = user?.id.orEmpty(), firstName = user?.person?.firstName.orEmpty(),
            lastName = user?.person?.lastName, avatarUrl = user?.person?.avatarUrl)
    }

    override fun getUnreadCount(): Observable<Int> = messageRepository.observeUnreadCount()

    /**
     * The running connection: for each signed-in user the chat token, then the PubNub client subscribed to the
     * user's channel groups.
     */
    private var connection: Disposable = Disposables.disposed()

    /**
     * Connects the chat service once a user is signed in, unless a connection runs already: each user that signs in
     * gets its chat token and connection (retried until the token arrives).
     */
    fun connect() {
        if (!connection.isDisposed) return
        connection = userProvider.observeUser()
            .map { it.value?.id.orEmpty() }
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .switchMap { messageRepository.connect() }
            .subscribe({ Timber.d("Chat connection: %s", it) }, { Timber.e(it, "Chat connection failed") })
    }

    /**
     * Drops the service connection and makes it again, with a new chat token for the signed-in user (after a sign-in,
     * the user who just signed in).
     */
    override fun close() {
        connection.dispose()
        messageRepository.clearAll()
        connect()
    }

    override fun sync(): Completable =
        messageQueueRepository.clearMessageQueues().andThen(pendingFileCache.sync())

    private fun tracked(pendingId: String, receiver: Receiver<PendingState>, work: Completable): Completable =
        work.doOnSubscribe { receiver.accept(PendingState.Started(pendingId)) }
            .doOnComplete { receiver.accept(PendingState.Completed(pendingId)) }
            .doOnError { receiver.accept(PendingState.Failed(pendingId)) }
}
