package com.sylebex.features.cache

import androidx.collection.LongSparseArray
import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.UploadState
import com.sylebex.data.base.RemoteFetcher
import com.sylebex.features.background.task.queue.DownloadQueue
import d.a.a_2
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.io.File
import javax.inject.Inject

class AttachmentQueue @Inject constructor(
        private val fileFetcher: RemoteFetcher<Item.File, Optional<File>>,
        private val scheduleTimeslotFetcher: RemoteFetcher<Item.ScheduleTimeslot, Item.ScheduleTimeslot>,
        private val imageFetcher: RemoteFetcher<Item.Image, Item.Image>

) : DownloadQueue<AttachmentQueue.Item>() {

    /**
     * Keyed by messageIndex. append is cheapest when indexes arrive in increasing order, and a
     * repeated index replaces the earlier state.
     */
    private val items = LongSparseArray<UploadState>()
    private var disposable: Disposable = Disposables.disposed()

    /**
     * The queue starts consuming as soon as the object is constructed. release() is the only thing
     * that stops it.
     */
    init {
        disposable = createQueue().subscribe { a_2.a("Attachment handled: $it") }
    }

    override fun downloadAttachment(item: Item): Flowable<Item> = fetchItem(item)

    protected fun fetchItem(item: Item): Flowable<Item> = when (item) {
        is Item.File -> fetchFile(item)
        is Item.ScheduleTimeslot -> fetchScheduleTimeslot(item)
        is Item.Image -> fetchImage(item)
    }

    /**
     * The indexOfKey check makes an unseen message return null.
     */
    fun getItem(messageIndex: Long): UploadState? {
        return if (items.indexOfKey(messageIndex) >= 0) items[messageIndex] else null
    }

    /**
     * items is filled only while something subscribes to this stream. Without a subscriber,
     * getItem keeps returning null.
     */
    fun observeItems(): Observable<UploadState> {
        return Observable.merge(fileFetcher.getResult(),
                scheduleTimeslotFetcher.getResult(),
                imageFetcher.getResult())
                .doOnNext { items.append(it.messageIndex, it) }
    }

    fun release() {
        disposable.dispose()
    }

    /**
     * The download result is discarded. The original item is emitted once the download succeeds,
     * and a download error ends the stream.
     */
    private fun fetchScheduleTimeslot(item: Item.ScheduleTimeslot): Flowable<Item> =
            scheduleTimeslotFetcher.download(item).toFlowable().flatMap { Flowable.just(item) }

    private fun fetchFile(item: Item.File): Flowable<Item> =
            fileFetcher.download(item).toFlowable().flatMap { Flowable.just(item) }

    private fun fetchImage(item: Item.Image): Flowable<Item> =
            imageFetcher.download(item).toFlowable().flatMap { Flowable.just(item) }

    /**
     * Sealed, so the when in fetchItem must cover every subtype and needs no else branch.
     */
    sealed class Item {
        data class File(val channelId: String, val messageIndex: Long) : Item()
        data class Image(val channelId: String, val messageIndex: Long, val imageUrl: String) : Item()
        data class ScheduleTimeslot(val channelId: String, val messageIndex: Long, val scheduleTimeslotId: String) : Item()
    }
}
