package com.sylebex.features.cache

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.UploadState
import com.sylebex.data.base.RemoteFetcher
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/**
 * Never fails and never downloads anything.
 */
class StubFileFetcher : RemoteFetcher<AttachmentQueue.Item.FileItem, Optional<File>> {

    override fun fetch(item: AttachmentQueue.Item.FileItem): Single<Optional<File>> {
        Timber.e("An operation is not implemented")
        // Still succeeds, so AttachmentQueue emits File items as handled.
        return Single.just(Optional.empty())
    }

    override val result: Observable<UploadState> get() {
        Timber.e("An operation is not implemented")
        // Completes at once, so observeItems records no file states.
        return Observable.empty<UploadState>()
    }
}
