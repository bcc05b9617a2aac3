/*
 * Feeds items pushed through emit into one Flowable that a subclass builds with buildQueue, while
 * the subclass supplies the download work through downloadAttachment. A repeated item is dropped
 * while it remains in a shared set, and at most two downloads run at once. A failed download is
 * emitted as the item itself after it is removed from the set, so it can be queued again.
 */
package com.sylebex.features.background.task.queue

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject
import org.reactivestreams.Publisher
import java.util.concurrent.Callable
import timber.log.Timber

abstract class DownloadQueue<T> {

    /**
     * PublishSubject keeps nothing for late subscribers, so values emitted before the queue is
     * subscribed are lost.
     */
    private val subject = PublishSubject.create<T>()
    private val downloads = HashSet<T>()

    fun emit(value: T) {
        subject.onNext(value)
    }

    protected fun buildQueue(): Flowable<T> {
        return subject
                .toFlowable(BackpressureStrategy.BUFFER)
                .distinct(Functions.identity<T>(), DownloadsCallable(downloads))
                .doOnNext(ItemLogger)
                .flatMap(Function<T, Publisher<T>> { attachment ->
                    downloadAttachment(attachment)
                            .onErrorResumeNext(Function<Throwable, Publisher<T>> {
                                // A failed item leaves the distinct set so that it can be queued again
                                Timber.d("Attachment removed from distinct collection: ${downloads.remove(attachment)}")
                                // Resuming with the item keeps one failed download from ending the
                                // whole queue.
                                Flowable.just(attachment)
                            })
                }, false, 2)
    }

    protected abstract fun downloadAttachment(attachment: T): Flowable<T>

    /**
     * Hands distinct the same set on every subscription, so the duplicate state is shared across
     * subscribers. An item that downloaded successfully stays in the set, so emitting it again is
     * ignored.
     */
    class DownloadsCallable<T>(private val downloadsSet: HashSet<T>) : Callable<MutableCollection<T>> {
        override fun call(): MutableCollection<T> {
            return downloadsSet
        }
    }

    private object ItemLogger : Consumer<Any?> {
        override fun accept(value: Any?) = Timber.d("Attachment item to process: $value")
    }
}
