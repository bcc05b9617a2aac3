/*
 * Forwards live-video fetches to LiveVideoApi unchanged and subscribes on the IO scheduler, so the
 * request runs off the subscribing thread.
 */
package com.sylebex.data.video.network.live

import com.sylebex.core.models.playback.VideoSource
import com.sylebex.data.video.network.VideoDataSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class LiveVideoDataSource(
    private val liveVideoApi: LiveVideoApi
) : VideoDataSource {

    override fun fetch(id: String, token: String, timestamp: Long): Single<VideoSource> {

        return liveVideoApi.get(id, token, timestamp).subscribeOn(Schedulers.io())

    }

}
