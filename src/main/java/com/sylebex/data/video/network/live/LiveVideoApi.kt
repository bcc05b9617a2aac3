package com.sylebex.data.video.network.live

import com.sylebex.core.models.playback.VideoSource
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface LiveVideoApi {

    /**
     * Relative, so the interceptor's base URL applies. livestream_url is sent without escaping, so callers
     * must pass it already encoded.
     */
    @GET("url")
    fun get(
        @Query("livestream_url", encoded = true)
        id: String,
        @Query("token")
        token: String,
        @Query("timestamp")
        timestamp: Long
    ): Single<VideoSource>

}
