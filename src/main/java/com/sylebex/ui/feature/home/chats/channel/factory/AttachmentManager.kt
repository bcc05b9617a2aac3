/*
 * Fronts the attachment download queue and the two file caches used by chat message rows. Each
 * request method first checks the queue's status for the message index. It emits a new queue item
 * only when nothing is tracked or the last attempt failed. Progress comes back through
 * observeDownloads, and cancelAll releases the queue.
 */
package com.sylebex.ui.feature.home.chats.channel.factory

import com.sylebex.core.models.channel.Attachment
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.UploadState
import com.sylebex.core.models.channel.createUniqueFileName
import com.sylebex.core.models.channel.scheduleTimeslotId
import com.sylebex.data.cache.file.FileCache
import com.sylebex.features.cache.AttachmentQueue
import com.sylebex.ui.common.file.FileRepository
import io.reactivex.Observable
import timber.log.Timber

class AttachmentManager(private val fileController: FileRepository, private val downloadQueue: AttachmentQueue,
                        private val simpleDiskCache: FileCache) {

    val observeDownloads: Observable<UploadState>
        get() = downloadQueue.observeItems()

    fun hasCachedFile(pendingId: String) = getCachedFile(pendingId) != null

    fun getCachedFile(pendingId: String) = simpleDiskCache.getFile(pendingId)

    /**
     * A null attachment counts as not stored.
     */
    fun isMediaStored(media: Attachment?) = media != null && fileController.isCached(media)

    fun getMediaFile(media: Attachment) = fileController.getCacheFile(media.createUniqueFileName())

    /**
     * Enqueues a download of the attachment unless one is already tracked
     *
     * @return current status of the download
     */
    fun requestAttachment(message: RealmMessage): UploadState {
        val status = downloadQueue.getItem(message.index)
        // Statuses are keyed by message index, and any tracked status other than Failed is
        // returned without re-enqueueing. For example, a failed download for index 42 is emitted
        // again and reported as Started(42).
        if (status != null && status !is UploadState.Failed) {
            Timber.d("Attachment current status: ${message.index}")
            return status
        }

        Timber.d("Attachment download from holder enqueued: ${message.index}")

        downloadQueue.emit(
                AttachmentQueue.Item.FileItem(message.channelSid, message.index)
        )

        // The returned Started status is built here and is not read back from the queue.
        return UploadState.Started(message.index)
    }

    fun enqueueNamedDownload(message: RealmMessage) {
        val slotId = message.scheduleTimeslotId
        // Messages whose schedule timeslot id is null or empty enqueue nothing.
        if (!slotId.isNullOrEmpty())
            downloadQueue.emit(
                    AttachmentQueue.Item.ScheduleTimeslotItem(message.channelSid, message.index, slotId)
            )
    }

    /**
     * Enqueues a download of the image unless one is already tracked
     *
     * @return current status of the download
     */
    fun requestImage(message: RealmMessage): UploadState {
        val status = downloadQueue.getItem(message.index)
        if (status != null && status !is UploadState.Failed) {
            Timber.d("Attachment current status: ${message.index}")
            return status
        }

        Timber.d("Image download from holder enqueued: ${message.index}")
        // A missing image URL is sent as an empty string rather than skipping the request.
        val previewText = message.imageUrl ?: ""

        downloadQueue.emit(
                AttachmentQueue.Item.ImageItem(message.channelSid, message.index, previewText)
        )

        return UploadState.Started(message.index)
    }

    fun cancelAll() {
        downloadQueue.release()
    }
}
