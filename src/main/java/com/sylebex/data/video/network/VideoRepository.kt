/*
 * Serves VideoProviderContract by delegating to two data sources. Lookups by id go to the Vimeo
 * source. Live lookups go to the live source along with their token and timestamp.
 */
package com.sylebex.data.video.network

import com.sylebex.core.models.playback.VideoSource
import com.sylebex.data.video.network.live.LiveVideoDataSource
import com.sylebex.data.video.network.vimeo.VimeoDataSource
import com.sylebex.domain.video.VideoProviderContract
import io.reactivex.Single

internal class VideoRepository(
    videoVimeoDataSource: VimeoDataSource,
    videoLiveDataSource: LiveVideoDataSource
) : VideoProviderContract {

    private val vimeoDataSource = videoVimeoDataSource
    private val liveDataSource = videoLiveDataSource

    override fun getVideoByUrl(id: String): Single<VideoSource> {
        // Token and timestamp take the interface defaults here; VimeoDataSource passes only the id
        // to its request.
        return vimeoDataSource.fetch(id)
    }

    override fun getLiveVideo(id: String, token: String, timestamp: Long): Single<VideoSource> {
        return liveDataSource.fetch(id, token, timestamp)
    }

}
