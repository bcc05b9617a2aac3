/*
 * Fetches an image item by loading its bitmap through ImageLoader. It emits the same item on
 * success and pushes a Completed state into the shared DownloadProgress. That shared subject is
 * what the result property exposes. Disposing the Single runs the Callback returned when the
 * request was built, so an unfinished load can be abandoned.
 */
package com.sylebex.features.cache

import android.content.Context
import android.graphics.Bitmap
import com.sylebex.core.models.channel.UploadState
import com.sylebex.data.base.RemoteFetcher
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.request.Callback
import com.sylebex.imagecore.request.RequestListener
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref

class AttachmentImageLoader(appImageLoader: ImageLoader, val imageProgress: DownloadProgress, private val context: Context): RemoteFetcher<AttachmentQueue.Item.ImageItem, AttachmentQueue.Item.ImageItem> {

    private val imageLoader = appImageLoader

    /**
     * The ref is still null before subscription. Disposing that early does nothing.
     */
    class CancelAction(private val cancelable: Ref.ObjectRef<Callback>) : Action {
        override fun run() {
            cancelable.element?.run()
        }
    }

    override fun fetch(item: AttachmentQueue.Item.ImageItem): Single<AttachmentQueue.Item.ImageItem> {
        // One holder is created per fetch call and shared by the subscribe lambda and the dispose
        // action. Each resubscription overwrites it with the newest request.
        val cancelable = Ref.ObjectRef<Callback>()
        return Single.create(SingleOnSubscribe<AttachmentQueue.Item.ImageItem> {
            cancelable.element = imageLoader.loadBitmapFromUrl(context, item.imageUrl)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(resource: Bitmap?): Boolean {
                            // The item is delivered before the progress event is published.
                            it.onSuccess(item)
                            //to provide download progress
                            imageProgress.progressSubject.onNext(UploadState.Completed(item.messageIndex, item.imageUrl))
                            return true
                        }

                        override fun onLoadFailed(error: String?): Boolean {
                            // A null error string gives a Throwable with a null message.
                            it.onError(Throwable(error))
                            return true
                        }
                    }).build()
        }).doOnDispose(CancelAction(cancelable))
    }

    /**
     * This Observable carries the Completed states pushed by fetch, along with anything else
     * written to the same DownloadProgress.
     */
    override val result: Observable<UploadState> get() {
        return imageProgress.observe()
    }
}
