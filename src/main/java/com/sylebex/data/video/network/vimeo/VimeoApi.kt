package com.sylebex.data.video.network.vimeo

import com.sylebex.core.models.playback.VideoSource
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface VimeoApi {

    /**
     * The absolute URL bypasses the base URL. Retrofit percent-encodes the id into the path
     * segment.
     */
    @GET("https://player.vimeo.com/video/{id}/config")
    fun get(@Path("id") id: String): Single<VideoSource>

}
