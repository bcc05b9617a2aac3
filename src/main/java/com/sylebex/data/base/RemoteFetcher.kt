/*
 * Contract that fetches one result from an input as a Single and publishes upload states as a
 * stream.
 */
package com.sylebex.data.base

import com.sylebex.core.models.channel.UploadState
import io.reactivex.Observable
import io.reactivex.Single

interface RemoteFetcher<T: Any, R: Any> {
    val result: Observable<UploadState>
    fun fetch(input: T): Single<R>
}
