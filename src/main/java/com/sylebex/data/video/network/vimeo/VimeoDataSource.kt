/*
 * Fetches a Vimeo config through VimeoApi on the IO scheduler; only the id reaches the request,
 * while token and timestamp are taken just to match the shared interface.
 */
package com.sylebex.data.video.network.vimeo

import com.sylebex.core.models.playback.VideoSource
import com.sylebex.data.video.network.VideoDataSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class VimeoDataSource(
    private val vimeoApi: VimeoApi
) : VideoDataSource {

    override fun fetch(
        id: String,
        token: String,
        timestamp: Long
    ): Single<VideoSource> {

        return vimeoApi.get(id).subscribeOn(Schedulers.io())

    }

}
