package com.sylebex.features.cache

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.UploadState
import com.sylebex.data.base.RemoteFetcher
import d.a.a_2
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/**
 * Never fails and never downloads anything.
 */
class StubFileFetcher : RemoteFetcher<AttachmentQueue.Item.File, Optional<File>> {

    override fun download(item: AttachmentQueue.Item.File): Single<Optional<File>> {
        a_2.c("An operation is not implemented")
        // Still succeeds, so AttachmentQueue emits File items as handled.
        return Single.just(Optional.empty())
    }

    override fun getResult(): Observable<UploadState> {
        a_2.c("An operation is not implemented")
        // Completes at once, so observeItems records no file states.
        return Observable.empty<UploadState>()
    }
}
