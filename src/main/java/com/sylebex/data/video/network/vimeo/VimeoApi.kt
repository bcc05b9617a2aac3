package com.sylebex.data.video.network.vimeo

import com.sylebex.core.models.playback.VideoSource
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface VimeoApi {

    /**
     * Relative, so the interceptor's base URL applies. Retrofit percent-encodes the id into the path
     * segment.
     */
    @GET("video/{id}/config")
    fun get(@Path("id") id: String): Single<VideoSource>

}
