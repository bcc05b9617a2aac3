/*
 * Turns whichever video reference is present into a VideoSource and pushes the outcome to the
 * shared publisher. A static url is wrapped directly. A live url needs a secret key and goes
 * through GetVideoLiveUseCase, and a numeric-style id goes through GetVideoVimeoUseCase.
 */
package com.sylebex.domain.video.usecase

import com.sylebex.core.models.playback.VideoSource
import com.sylebex.core.j.Receiver
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class GetVideoUseCase(
    private val getVideoVimeoUseCase: GetVideoVimeoUseCase,
    private val getVideoLiveUseCase: GetVideoLiveUseCase,
    private val publisher: Receiver<VideoSource>
) : SingleUseCase<GetVideoUseCase.Param, VideoSource> {

    class Param(
        val staticVideoUrl: String? = null,
        val liveUrl: String? = null,
        val vimeoId: String? = null,
        val secretKey: String? = null
    )

    override fun execute(param: Param): Single<out VideoSource> {
        /**
         * The branches are checked in order. With both staticVideoUrl and vimeoId set, the static
         * url wins. A liveUrl without a secretKey falls through to vimeoId, or to the error if
         * that is null too.
         */
        val useCase = when {
            param.staticVideoUrl != null -> Single.just(VideoSource.ProgressiveSource(url = param.staticVideoUrl))
            param.liveUrl != null && param.secretKey != null -> getVideoLiveUseCase.execute(
                GetVideoLiveUseCase.Param(param.liveUrl, param.secretKey)
            )
            param.vimeoId != null -> getVideoVimeoUseCase.execute(param.vimeoId)
            else -> Single.error(Throwable("Video is not available"))
        }
        // The resolved source is published; on failure an empty source is published instead
        return useCase
            .doOnSuccess { publisher.accept(it) }
            .doOnError { publisher.accept(VideoSource.EmptySource()) }
    }

}
