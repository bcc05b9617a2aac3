package com.sylebex.data.video.network.live

import com.sylebex.core.models.playback.VideoSource
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface LiveVideoApi {

    /**
     * The absolute URL bypasses the base URL. livestream_url is sent without escaping, so callers
     * must pass it already encoded.
     */
    @GET("https://gatepass.events.example/url")
    fun get(
        @Query("livestream_url", encoded = true)
        id: String,
        @Query("token")
        token: String,
        @Query("timestamp")
        timestamp: Long
    ): Single<VideoSource>

}
