/*
 * Refreshes a channel's messages by merging two sources. One is a one-off catch-up load: a single
 * fetch when the stored record for the channel has no updatedAt, otherwise paging forward from
 * updatedAt. The other is a live stream of last messages, where each message first has its pending
 * image moved into the image cache when needed. Every non-empty batch saves thread members and
 * marks the channel read up to the batch's last index, and every batch then emits Empty. The work
 * is subscribed on io.
 */
package com.sylebex.features.chat.channels2

import android.content.Context
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.pendingId
import com.sylebex.core.models.channel.isImage
import com.sylebex.domain.message.MessageRepository
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.settings.SettingsProviderContract
import com.sylebex.features.attachment.cache.PendingFileCache
import com.sylebex.features.chat.ChatRepository
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.LocalFile
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import timber.log.Timber

class MessageRefresher(
    private val chatProvider: MessageRepository,
    private val userProvider: UserProviderContract,
    private val settingsProvider: SettingsProviderContract,
    private val pendingMessageCache: PendingFileCache,
    private val imageLoader: ImageLoader,
    private val context: Context) {

    /**
     * At least one argument is required, because param[0] is read as the channel id.
     */
    fun refreshMessages(vararg param: String): Observable<out ChatRepository.Empty> {
        val channelId = param[0]
        // The user id is read once, when the method is called rather than per emission. It falls
        // back to an empty id when getCurrentUser returns null.
        val userId = userProvider.getCurrentUser()?.id.orEmpty()
        Timber.d("Starting refreshMessages")

        val locallyStored = loadLatestMessages(channelId)
            .onErrorResumeNext(Observable.just(emptyList<RealmMessage>()))

        return Observable.merge(
            locallyStored, chatProvider.observeLastMessage(channelId)
                .doOnNext { chatProvider.setArchived(channelId, false) }
                .flatMap { moveImageIfNeeded(it) }
                .map(SingletonMessageListMapper))
            .doOnNext { messages ->
                if (messages.isNotEmpty()) {
                    chatProvider.saveThreadMembers(channelId, messages)
                }
            }
            .flatMap { messages ->
                if (messages.isNotEmpty()) {
                    Timber.d("New messages in refreshMessages: ${messages.size} and last: ${messages.last().index}")
                    // The last element's index is the read marker. For example, a batch with
                    // indexes 5, 6, 9 marks the channel read up to 9.
                    val lastIndex = messages.last().index
                    return@flatMap chatProvider.markAsRead(channelId, lastIndex, userId, settingsProvider.isSettingsLocked())
                        .andThen(Observable.just(ChatRepository.Empty))
                } else {
                    // An empty batch still emits Empty, but nothing is marked read.
                    return@flatMap Observable.just(ChatRepository.Empty)
                }
            }
            .doOnNext(RefreshSuccessLogger)
            .subscribeOn(Schedulers.io())
    }

    private fun loadLatestMessages(channelId: String): Observable<List<RealmMessage>> {
        // take(1) reads the stored record once, so later changes to it do not restart the
        // catch-up.
        val messages = chatProvider.observeMessageByIdNew(channelId)
            .take(1L)
            .flatMap {
                val l = it.updatedAt
                // Without updatedAt there is no index to page from, so one fetchMessages call
                // loads the messages instead. Otherwise updatedAt is the first index passed to
                // fetchMessagesAfter.
                if (l == null) {
                    Timber.d("Refreshing last x messages")
                    return@flatMap chatProvider.fetchMessages(channelId).toObservable()
                } else {
                    return@flatMap paginateMessages(channelId, l)
                }
            }
        return messages
    }

    private fun paginateMessages(channelId: String, index: Long): Observable<List<RealmMessage>> {
        // The subject holds the next index to fetch. It starts at the given index, and
        // PageSubscriber feeds it the last index of each loaded page, which forms a loop that ends
        // on an empty page.
        val pageSubject = BehaviorSubject.createDefault(index)
        return pageSubject.subscribeOn(Schedulers.io())
            .concatMapSingle { currentIndex ->
                Timber.d("Current message index to refresh: $currentIndex")
                // concatMapSingle runs one fetch at a time, in the order the indexes arrive. A
                // failed page becomes an empty list, which ends the paging instead of failing the
                // refresh.
                chatProvider.fetchMessagesAfter(channelId, currentIndex)
                    .onErrorResumeNext(Single.just(emptyList<RealmMessage>()))
            }
            .doOnNext(PageSubscriber(pageSubject))
    }

    private fun moveImageToAppCache(
        previewText: String,
        file: File): Completable {
        return imageLoader.storeInCache(context, LocalFile(previewText, file))
    }

    private fun moveImageIfNeeded(chatMessage: RealmMessage): Observable<RealmMessage> {
        // An image is moved only when every condition holds: the message has a pendingId, is
        // flagged, has an image attachment and a non-null body, and a cached file exists for that
        // pendingId. Any other message is emitted unchanged.
        return chatMessage.pendingId.run {
            val previewText = chatMessage.body
            if (this != null && chatMessage.flagged) {
                chatMessage.attachment?.let { attachment ->
                    val isAttachmentImage = attachment.isImage
                    if (isAttachmentImage && previewText != null) {
                        val file = pendingMessageCache.getCachedFile(this)
                        Timber.d("Value from tmp dir = ${file}")
                        // The cached file is stored in the image cache together with the body
                        // text, then the temporary file is deleted. Errors in either step are
                        // swallowed, so the message is still emitted.
                        if (file != null) {
                            // we have image in tmp folder
                            return moveImageToAppCache(previewText, file)
                                .andThen(pendingMessageCache.deleteCachedFile(this))
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .onErrorComplete()
                                .andThen(Observable.just(chatMessage))
                        }
                    }
                }
            }
            return Observable.just(chatMessage)
        }
    }

    private object SingletonMessageListMapper : Function<RealmMessage, List<RealmMessage>> {
        override fun apply(it: RealmMessage): List<RealmMessage> {
            return listOf(it)
        }
    }

    private object RefreshSuccessLogger : Consumer<ChatRepository.Empty> {
        override fun accept(t: ChatRepository.Empty) {
            Timber.d("Refreshing messages successful")
        }
    }

    // Requests the next page from the last loaded index; an empty page ends the paging.
    private class PageSubscriber(private val pageSubject: BehaviorSubject<Long>) : Consumer<List<RealmMessage>> {
        override fun accept(t: List<RealmMessage>) {
            onPageLoaded(t)
        }

        /**
         * A non-empty page queues its last index as the next starting point. For example, a page
         * ending at index 42 leads to fetchMessagesAfter with 42.
         */
        fun onPageLoaded(list: List<RealmMessage>) {
            if (list.isEmpty()) {
                Timber.d("Refreshing messages finished")
                // Completing the subject lets concatMapSingle finish, which ends the catch-up side
                // of the merge.
                pageSubject.onComplete()
            } else {
                val lastMessage = list.last()
                pageSubject.onNext(lastMessage.index)
            }
        }

    }

}
