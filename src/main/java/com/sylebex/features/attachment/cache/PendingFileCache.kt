/*
 * Copies files into a FileCache under names from AttachmentNameFactory, then reads or removes them
 * by key. The session sync clears everything. The store and delete calls are deferred and run on
 * the io scheduler. The read is synchronous on the caller's thread. The sync runs on whatever
 * thread subscribes, and it never reports failure.
 */
package com.sylebex.features.attachment.cache

import com.sylebex.data.cache.file.FileCache
import com.sylebex.data.session.SessionDisposable
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Callable
import timber.log.Timber

class PendingFileCache(private val simpleDiskCache: FileCache) : SessionDisposable {
    fun storeFile(id: String, source: File): Single<File> {
        // The work starts only on subscription. Single.create sends a throw from putFile to
        // onError.
        return Single.create(SingleOnSubscribe<File> {
            // The source's whole path is passed, so the name factory drops its directories. This
            // unique name is the key for later get or delete calls, and the Single does not emit
            // it.
            val fileName = AttachmentNameFactory.createUniqueName(id, source.path)
            Timber.d("Pending file will be stored under key: $fileName")
            it.onSuccess(simpleDiskCache.putFile(fileName, source))
        }).subscribeOn(Schedulers.io())
    }

    fun getCachedFile(key: String): File? {
        return simpleDiskCache.getFile(key)
    }

    fun deleteCachedFile(key: String): Completable {
        return Completable.fromCallable(Callable {
            simpleDiskCache.removeFile(key)
        }).subscribeOn(Schedulers.io())
    }

    override fun sync(): Completable {
        // This clears every cached file, not just one session's files.
        return Completable.fromAction(Action { simpleDiskCache.clear() })
                .doOnSubscribe(DisposeLogger)
                .doOnError(TempDirErrorLogger)
                .onErrorComplete()
    }

    private object DisposeLogger : Consumer<Disposable> {
        /**
         * This runs when the clear is subscribed, before it executes.
         */
        override fun accept(t: Disposable) {
            Timber.d("Disposing temp pending images")
        }
    }

    private object TempDirErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.d("Cannot dispose temp directory: ${t.message}")
        }
    }



    companion object {
    }
}
