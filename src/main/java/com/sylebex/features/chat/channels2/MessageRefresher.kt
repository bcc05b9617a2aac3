package com.sylebex.features.chat.channels2

import android.content.Context
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.getPendingId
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

class MessageRefresher(
    private val chatProvider: MessageRepository,
    private val userProvider: UserProviderContract,
    private val settingsProvider: SettingsProviderContract,
    private val pendingMessageCache: PendingFileCache,
    private val imageLoader: ImageLoader,
    private val context: Context) {

    /**
     * Only the first argument is read as the channel id; calling with none throws before any
     * stream is built. The current user is read once, here, not per emission.
     */
    fun refreshMessages(vararg param: String): Observable<out ChatRepository.Empty> {
        val channelId = param[0]
        val userId = userProvider.getCurrentUser().id
        d.a.a_2.a("Starting refreshMessages")

        val locallyStored = loadLatestMessages(channelId)
            .d(Observable.just(emptyList<RealmMessage>()))

        // Local history and live messages share one path: every emitted list is saved and moves
        // the read index.
        return Observable.merge(
            locallyStored, chatProvider.observeNewMessages(channelId)
                .doOnNext { chatProvider.updateChannelState(channelId, false) }
                .a { moveImageIfNeeded(it) }
                .map(SingletonMessageListMapper))
            .doOnNext { messages ->
                if (messages.isNotEmpty()) {
                    chatProvider.saveMessages(channelId, messages)
                }
            }
            .f { messages ->
                if (messages.isNotEmpty()) {
                    d.a.a_2.a("New messages in refreshMessages: ${messages.size} and last: ${messages.last().indexValue}")
                    // The read index moves to the last element of the list; a list ending with
                    // index 42 marks 42 read.
                    val lastIndex = messages.last().indexValue
                    return@f chatProvider.updateLastReadIndex(channelId, lastIndex, userId, settingsProvider.isSettingsLocked())
                        .andThen(Observable.just(ChatRepository.Empty))
                } else {
                    // Empty lists still emit Empty, so every list produces exactly one item
                    // downstream.
                    return@f Observable.just(ChatRepository.Empty)
                }
            }
            .doOnNext(RefreshSuccessLogger)
            .subscribeOn(Schedulers.io())
    }

    /**
     * With no updatedAt, the latest messages come from a single fetch; otherwise paging starts
     * from updatedAt, used as a message index.
     */
    private fun loadLatestMessages(channelId: String): Observable<List<RealmMessage>> {
        val messages = chatProvider.getChannel(channelId)
            .c(1L)
            .f {
                val l = it.updatedAt
                if (l == null) {
                    d.a.a_2.a("Refreshing last x messages")
                    return@f chatProvider.fetchMessages(channelId).toObservable()
                } else {
                    return@f paginateMessages(channelId, l)
                }
            }
        return messages
    }

    private fun paginateMessages(channelId: String, index: Long): Observable<List<RealmMessage>> {
        // Seeded with the start index so the first page is requested on subscription; each later
        // index is pushed back by PageSubscriber.
        val pageSubject = BehaviorSubject.createDefault(index)
        return pageSubject.subscribeOn(Schedulers.io())
            .d { currentIndex ->
                d.a.a_2.a("Current message index to refresh: $currentIndex")
                // A failed page becomes an empty list, which PageSubscriber treats as the end, so
                // an error stops paging without failing the refresh.
                chatProvider.fetchMessagesFrom(channelId, currentIndex)
                    .onErrorResumeNext(Single.just(emptyList<RealmMessage>()))
            }
            .doOnNext(PageSubscriber(pageSubject))
    }

    private fun moveImageToAppCache(
        previewText: String,
        file: File): Completable {
        return imageLoader.cacheImage(context, LocalFile(previewText, file))
    }

    /**
     * Only a flagged message with a pending id, an image attachment, a preview text and a file
     * still in the pending cache has its file moved; the message is then emitted after the move.
     * Every other message passes through unchanged.
     */
    private fun moveImageIfNeeded(chatMessage: RealmMessage): Observable<RealmMessage> {
        return getPendingId((chatMessage)).run {
            val previewText = chatMessage.previewText
            if (this != null && chatMessage.isFlaggedValue()) {
                chatMessage.attachment?.let { attachment ->
                    val isAttachmentImage = isImage(attachment)
                    if (isAttachmentImage && previewText != null) {
                        val file = pendingMessageCache.getCachedFile(this)
                        d.a.a_2.a("Value from tmp dir = ${file}")
                        if (file != null) {
                            // we have image in tmp folder
                            return moveImageToAppCache(previewText, file)
                                .b(pendingMessageCache.deleteCachedFile(this))
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .b()
                                .andThen(Observable.just(chatMessage))
                        }
                    }
                }
            }
            return Observable.just(chatMessage)
        }
    }

    /**
     * Wraps each live message in a one-element list so it shares the page handling.
     */
    private object SingletonMessageListMapper : Function<RealmMessage, List<RealmMessage>> {
        override fun apply(it: RealmMessage): List<RealmMessage> {
            return listOf(it)
        }
    }

    private object RefreshSuccessLogger : Consumer<ChatRepository.Empty> {
        override fun accept(t: ChatRepository.Empty) {
            d.a.a_2.a("Refreshing messages successful")
        }
    }

    // Requests the next page from the last loaded index; an empty page ends the paging.
    private class PageSubscriber(private val pageSubject: BehaviorSubject<Long>) : Consumer<List<RealmMessage>> {
        override fun accept(t: List<RealmMessage>) {
            onPageLoaded(t)
        }

        fun onPageLoaded(list: List<RealmMessage>) {
            if (list.isEmpty()) {
                d.a.a_2.a("Refreshing messages finished")
                pageSubject.onComplete()
            } else {
                val lastMessage = list.last()
                pageSubject.onNext(lastMessage.indexValue)
            }
        }

    }

}
