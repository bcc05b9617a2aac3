/*
 * Holds a PublishSubject for UploadState events. Loaders write into it directly, and observe
 * exposes a read-only view that replays nothing.
 */
package com.sylebex.features.cache

import com.sylebex.core.models.channel.UploadState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DownloadProgress(): CacheContract{
    var progressSubject: PublishSubject<UploadState> = PublishSubject.create()
        private set

    override fun observe(): Observable<UploadState> = progressSubject.hide()

}
