/*
 * Resolves a video from an id, or from a path ending in one, through the provider. Results are
 * delivered on the Android main thread.
 */
package com.sylebex.domain.video.usecase

import com.sylebex.core.models.playback.VideoSource
import com.sylebex.domain.usecase.SingleUseCase
import com.sylebex.domain.video.VideoProviderContract
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class GetVideoVimeoUseCase(
    private val videoProviderContract: VideoProviderContract
) : SingleUseCase<String, VideoSource> {

    override fun execute(param: String): Single<out VideoSource> {
        // For example, "a/b/12345" gives "12345". Input without a slash passes through whole, and
        // this id is what the videoUrl argument receives.
        val videoId = param.substringAfterLast("/")
        return videoProviderContract
            .getVideoByUrl(videoUrl = videoId)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
