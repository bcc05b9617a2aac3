/*
 * Implements the message repository by sending each call to one of several sources. Two remote
 * sources create, leave and fetch channels. A disk provider keeps stored channels and messages. A
 * live chat service handles connection, sending, typing and read state. Service calls that need a
 * channel's service key first read the stored channel from disk once with take(1), then pass it or
 * its key to the service. Mappers turn network DTOs into ChatMessage values.
 */
package com.sylebex.data.chat

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.ChannelEvent
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.MessageAction
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.core.models.channel.presence.TypingEvent
import com.sylebex.core.models.contact.Attendance
import com.sylebex.data.chat.mapper.ChannelDetailsMapper
import com.sylebex.data.chat.mapper.ChannelListMapper
import com.sylebex.data.chat.mapper.ChatChannelMapper
import com.sylebex.data.chat.network.ChatUserDto
import com.sylebex.data.chat.impl.ChatRepository as ChatRemoteDataSource
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.message.MessageProviderContract
import com.sylebex.domain.message.MessageRepository
import com.sylebex.domain.action.result.Dispatcher
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * retrofitNetworkDataSource and apolloNetworkDataSource share one type. Here the first only
 * creates and leaves channels, and the second only fetches channels and providers.
 */
class ChatRepository(
    private val chatChannelsMapper: ChannelListMapper,
    private val chatChannelMapper: ChannelDetailsMapper,
    private val retrofitNetworkDataSource: ChatRemoteDataSource,
    private val apolloNetworkDataSource: ChatRemoteDataSource,
    private val diskDataSource: MessageProviderContract,
    private val serviceDataSource: ChatServiceDataSource,
    private var initFlowController: Dispatcher,
    private val channelDtoToChatChannelMapper: ChatChannelMapper,
    private val chatIdentity: CacheStore<String>,
) : MessageRepository {
    /**
     * The dispatcher hands the block a token. Its identity is cached first, as an empty string
     * when null, and the service is then subscribed with the same token.
     */
    override fun connect(): Observable<out Dispatcher.Result> {
        return initFlowController.dispatch {
            chatIdentity.put(it.identity.orEmpty())
            serviceDataSource.subscribeToken(it)
        }
    }

    fun observeConnectionState(): Observable<Boolean> {
        return serviceDataSource.observeConnection()
    }

    override fun clearAll() {
        // Only disposes the service connection. Nothing on disk is removed here.
        serviceDataSource.dispose()
    }

    override fun createGroupChat(attendances: List<Attendance>): Single<ChatMessage> {
        // ids keep the order of attendances, and each generated user uses the attendance id as
        // both personId and attendanceId.
        val ids = attendances.map { it.id }
        // An attendance without a person still gets a user, with its id, an empty firstName
        // and a null lastName and avatarUrl.
        val generated = attendances.map { attendance ->
            ChatUserDto(
                personId = attendance.id,
                attendanceId = attendance.id,
                firstName = attendance.person?.firstName ?: "",
                lastName = attendance.person?.lastName,
                avatarUrl = attendance.person?.avatarUrl,
            )
        }
        // The response DTO has its users overwritten with the locally built list before mapping,
        // so the returned members always come from the attendances passed in.
        return retrofitNetworkDataSource.createChannel(ids).map {
            it.chatUsersDto = generated
            channelDtoToChatChannelMapper.convert(it)
        }
    }

    override fun observeMessages(ids: List<String>?): Observable<out List<ChatMessage>> {
        return diskDataSource.observeMessages(ids)
    }

    override fun fetchOptionalMessage(channelId: String): Single<Optional<ChatMessage>> {
        return diskDataSource.findChannel(channelId)
    }

    /**
     * Despite the observe name, this reads from the remote source rather than disk, mapping the
     * fetched channel list for the given provider and ids.
     */
    override fun observeThreadMessagesByIds(provider: String, ids: List<String>): Observable<List<ChatMessage>> {
        return apolloNetworkDataSource.fetchChannels(provider, ids).map {
            chatChannelsMapper.convert(it)
        }
    }

    override fun leaveThread(channelId: String): Completable {
        return retrofitNetworkDataSource.leaveChannel(channelId)
    }

    /**
     * The disk delete runs only when the Completable is subscribed, and it touches only the local
     * copy; no remote call is made.
     */
    override fun deleteThread(channelId: String): Completable {
        return Completable.fromAction {
            diskDataSource.deleteMessages(channelId)
        }
    }

    override fun saveMessages(unManagedChannels: List<ChatMessage>, source: MessageProviderContract.SyncMode) {
        diskDataSource.saveMessages(unManagedChannels, source)
    }

    override fun saveMessage(channel: ChatMessage, source: MessageProviderContract.SyncMode) {
        diskDataSource.saveMessage(channel, source)
    }

    override fun observeUnreadCount(): Observable<Int> {
        return diskDataSource.countUnread()
    }

    /**
     * Reads the stored channel once to get its service key, then switches to the service's stream
     * of latest messages for that key.
     */
    override fun observeLastMessage(channelId: String): Observable<RealmMessage> {
        return diskDataSource.observeMessage(channelId).take(1).flatMap { chatChannel ->
            serviceDataSource.observeLatestMessage(serviceDataSource.channelKey(chatChannel))
        }
    }

    override fun observeLatestMessage(): Observable<RealmMessage> {
        // The log is a side effect on each item; the emitted messages pass through unchanged.
        return serviceDataSource.getMessageUpdates().doOnNext { Timber.d("New message update: ${it.id}") }
    }

    override fun observeMessageAction(): Observable<MessageAction> {
        return serviceDataSource.observeUnread()
    }

    override fun observeThreadMessages(channelId: String): Observable<out List<RealmMessage>> {
        return diskDataSource.observeThreadMessages(channelId)
    }

    override fun sendMessage(channelId: String, pendingId: String, message: String, timeslotId: String?): Completable {
        // Without take(1) the disk observable never ends, so the returned Completable would never
        // complete. sendTypingEnded must finish before sendChatMessage runs. If it fails, nothing is
        // sent.
        return diskDataSource.observeMessage(channelId).take(1).flatMapCompletable { chatChannel ->
            serviceDataSource.sendTypingEnded(chatChannel).andThen(
                serviceDataSource.sendChatMessage(chatChannel, message, pendingId, timeslotId)
            )
        }
    }

    /**
     * The file goes to the stored channel's service key, as a text does.
     */
    override fun sendFile(channelId: String, pendingId: String, file: java.io.File, fileName: String, mediaType: String): Completable =
        diskDataSource.observeMessage(channelId).take(1).flatMapCompletable { chatChannel ->
            serviceDataSource.sendFile(chatChannel, file, fileName, mediaType, pendingId)
        }

    override fun saveThreadMembers(channelId: String, unManagedMessages: List<RealmMessage>) {
        diskDataSource.saveThreadMembers(channelId, unManagedMessages)
    }

    override fun toggleArchived(channelId: String): Single<Boolean> {
        // Unlike the other disk calls here, this one is moved to the io scheduler. The Single
        // emits the Boolean the disk provider returns.
        return diskDataSource.toggleArchived(channelId).subscribeOn(Schedulers.io())
    }

    override fun setArchived(channelId: String, archived: Boolean) {
        // The archived flag is passed through unchanged.
        diskDataSource.setArchived(channelId, archived)
    }

    override fun linkMessageToSession(messageIndex: Long) {
        // Only records messageIndex through linkMessageToSession.
        diskDataSource.linkMessageToSession(messageIndex)
    }

    override fun updateMessageStatus(channelId: String) {
        diskDataSource.updateMessageStatuses(channelId)
    }

    override fun saveThread(chatMessage: RealmMessage) {
        diskDataSource.saveThread(chatMessage)
    }

    override fun fetchLastMessageWithActions(channel: ChatMessage): Single<Pair<RealmMessage?, List<MessageAction>>> {
        // channelKey is evaluated when this method is called, not when the Single is subscribed.
        return serviceDataSource.fetchLastMessageWithActions(serviceDataSource.channelKey(channel))
    }

    override fun markAsRead(channelId: String, sequence: Long, senderId: String, flagged: Boolean): Completable {
        // Only channelId is resolved, through the stored channel, to a service key. sequence,
        // senderId and flagged reach the service unchanged.
        return diskDataSource.observeMessage(channelId).take(1).flatMapCompletable { chatChannel ->
            serviceDataSource.markAsRead(
                serviceDataSource.channelKey(chatChannel),
                sequence,
                senderId,
                flagged,
            )
        }
    }

    override fun sendReceivedReceipt(serviceIdentifier: String, timestamp: Long): Completable {
        // Takes a service identifier directly, so no disk lookup happens first.
        return serviceDataSource.sendReceivedReceipt(serviceIdentifier, timestamp)
    }

    override fun updateMessage(channel: ChatMessage) {
        diskDataSource.updateMessage(channel)
    }

    override fun sendTypingStarted(channelId: String): Completable {
        return diskDataSource.observeMessage(channelId).take(1).flatMapCompletable { chatChannel ->
            serviceDataSource.sendTypingStarted(chatChannel)
        }
    }

    override fun observeTypingUpdates(channelId: String, userId: String): Observable<ChannelEvent> {
        // userId is given to the service as its state argument, after one read of the stored
        // channel.
        return diskDataSource.observeMessage(channelId).take(1).flatMap { chatChannel ->
            serviceDataSource.getChatMemberState(chatChannel, userId)
        }
    }

    override fun getThreadSummary(personId: String): RealmUser? {
        // Unlike most reads here, this returns a value directly instead of a stream, and may be
        // null.
        return diskDataSource.getThreadInfo(personId)
    }

    override fun observeMessageByIdNew(channelId: String): Observable<ChatMessage> {
        return diskDataSource.observeMessage(channelId)
    }

    override fun observeTypingEvents(): Observable<TypingEvent> {
        return serviceDataSource.observeStatus()
    }

    override fun observeOptionalMessage(providerId: String): Observable<Optional<ChatMessage>> {
        // Fetches by provider id from the remote source. The details mapper turns the result into
        // an Optional.
        return apolloNetworkDataSource.fetchProvider(providerId).map {
            chatChannelMapper.convert(it)
        }
    }

    // Runs the block with the service key of the stored channel, or emits an empty list when none is stored.
    private fun withOptionalChannel(
        channelId: String,
        block: (String) -> Single<List<RealmMessage>>,
    ): Single<List<RealmMessage>> {
        return fetchOptionalMessage(channelId).flatMap {
            if (it.hasValue()) {
                // The block gets the service key derived from the stored channel, not the disk
                // channel id.
                block(serviceDataSource.channelKey(it.value!!))
            } else {
                Single.just(emptyList())
            }
        }
    }
    /**
     * page goes to the service unchanged. A channel missing from disk yields an empty list rather
     * than an error.
     */
    override fun fetchMessages(channelId: String, page: Int): Single<List<RealmMessage>> = withOptionalChannel(channelId) { serviceDataSource.loadPage(it, page) }
    /**
     * timestamp and limit go to the service unchanged. With no stored channel the result is an
     * empty list.
     */
    override fun fetchMessagesAfter(channelId: String, timestamp: Long, limit: Int): Single<List<RealmMessage>> = withOptionalChannel(channelId) { serviceDataSource.loadMessagesAfter(it, timestamp, limit) }
    /**
     * Mirrors fetchMessagesAfter for messages before the timestamp, with the same empty-list
     * result for an unknown channel.
     */
    override fun fetchMessagesBefore(channelId: String, timestamp: Long, limit: Int): Single<List<RealmMessage>> = withOptionalChannel(channelId) { serviceDataSource.loadMessagesBefore(it, timestamp, limit) }
}
