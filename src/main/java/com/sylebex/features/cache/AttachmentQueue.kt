/*
 * Fetches chat-message attachments of three kinds and tracks their state by message index.
 * downloadAttachment sends each item to the file, schedule-timeslot or image fetcher according to
 * its type. The queue built by the DownloadQueue base is subscribed once at construction and
 * disposed by release. observeItems merges the fetchers' state streams into a table that getItem
 * reads.
 */
package com.sylebex.features.cache

import androidx.collection.LongSparseArray
import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.UploadState
import com.sylebex.data.base.RemoteFetcher
import com.sylebex.features.background.task.queue.DownloadQueue
import timber.log.Timber
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.io.File
import javax.inject.Inject

class AttachmentQueue @Inject constructor(
        private val fileFetcher: RemoteFetcher<Item.FileItem, Optional<File>>,
        private val scheduleTimeslotFetcher: RemoteFetcher<Item.ScheduleTimeslotItem, Item.ScheduleTimeslotItem>,
        private val imageFetcher: RemoteFetcher<Item.ImageItem, Item.ImageItem>

) : DownloadQueue<AttachmentQueue.Item>() {

    /**
     * This holds the latest UploadState per message index. It is filled only while something
     * subscribes to observeItems, so until then getItem returns null.
     */
    private val items = LongSparseArray<UploadState>()
    private var disposable: Disposable = Disposables.disposed()

    init {
        disposable = buildQueue().subscribe { Timber.d("Attachment handled: $it") }
    }

    override fun downloadAttachment(item: Item): Flowable<Item> = fetchItem(item)

    protected fun fetchItem(item: Item): Flowable<Item> = when (item) {
        is Item.FileItem -> fetchFile(item)
        is Item.ScheduleTimeslotItem -> fetchScheduleTimeslot(item)
        is Item.ImageItem -> fetchImage(item)
    }

    fun getItem(messageIndex: Long): UploadState? {
        return if (items.indexOfKey(messageIndex) >= 0) items[messageIndex] else null
    }

    fun observeItems(): Observable<UploadState> {
        // Each state is stored under its messageIndex, so a later Completed replaces an earlier
        // Started for the same message.
        return Observable.merge(fileFetcher.result,
                scheduleTimeslotFetcher.result,
                imageFetcher.result)
                .doOnNext { items.append(it.messageIndex, it) }
    }

    fun release() {
        disposable.dispose()
    }

    /**
     * Each fetch helper drops the fetcher's value and emits the item once the fetch succeeds. A
     * failed fetch ends the Flowable with that error.
     */
    private fun fetchScheduleTimeslot(item: Item.ScheduleTimeslotItem): Flowable<Item> =
            scheduleTimeslotFetcher.fetch(item).toFlowable().flatMap { Flowable.just(item) }

    private fun fetchFile(item: Item.FileItem): Flowable<Item> =
            fileFetcher.fetch(item).toFlowable().flatMap { Flowable.just(item) }

    private fun fetchImage(item: Item.ImageItem): Flowable<Item> =
            imageFetcher.fetch(item).toFlowable().flatMap { Flowable.just(item) }

    /**
     * Every kind carries the channel id and message index that identify the message. Images and
     * timeslots also carry the URL or timeslot id.
     */
    sealed class Item {
        data class FileItem(val channelId: String, val messageIndex: Long) : Item()
        data class ImageItem(val channelId: String, val messageIndex: Long, val imageUrl: String) : Item()
        data class ScheduleTimeslotItem(val channelId: String, val messageIndex: Long, val scheduleTimeslotId: String) : Item()
    }
}
