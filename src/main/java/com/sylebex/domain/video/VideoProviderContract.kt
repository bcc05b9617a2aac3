/*
 * Declares the two lookups the video use cases call: a plain one by url or id, and a signed live
 * one.
 */
package com.sylebex.domain.video

import com.sylebex.core.models.playback.VideoSource
import io.reactivex.Single

interface VideoProviderContract  {

    fun getVideoByUrl(videoUrl: String): Single<VideoSource>

    fun getLiveVideo(videoUrl: String, signature: String, timestamp: Long): Single<VideoSource>

}
