/*
 * Builds a signed live-video request. The url is Base64-encoded, the current time is signed with
 * the secret key, and the provider is called with all three values. The result is delivered on the
 * Android main thread.
 */
package com.sylebex.domain.video.usecase

import android.util.Base64
import com.sylebex.core.models.playback.VideoSource
import com.sylebex.domain.usecase.SingleUseCase
import com.sylebex.domain.video.VideoProviderContract
import com.sylebex.domain.video.VideoSigner
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class GetVideoLiveUseCase(
    private val videoProviderContract: VideoProviderContract
) : SingleUseCase<GetVideoLiveUseCase.Param, VideoSource> {

    override fun execute(params: Param): Single<out VideoSource> {
        // With DEFAULT flags, Android's Base64 wraps long output and ends it with a newline. That
        // text is sent exactly as produced.
        val base64Url = Base64.encodeToString(params.url.toByteArray(), Base64.DEFAULT)
        // This single millisecond value is both signed and passed to the provider, so the
        // signature and the timestamp always match.
        val timestamp = System.currentTimeMillis()
        val signature = VideoSigner.sign(params.secretKey, timestamp)
        return videoProviderContract
            .getLiveVideo(videoUrl = base64Url, signature = signature, timestamp = timestamp)
            .observeOn(AndroidSchedulers.mainThread())
    }

    data class Param(val url : String, val secretKey: String)
}
