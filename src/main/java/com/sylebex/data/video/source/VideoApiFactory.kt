package com.sylebex.data.video.source

import com.sylebex.data.video.network.live.LiveVideoApi
import com.sylebex.data.video.network.vimeo.VimeoApi
import retrofit2.Retrofit

class VideoApiFactory {

    /**
     * Both endpoint interfaces use relative paths, so the Retrofit instance's base URL, set by its
     * base-url interceptor, applies to them.
     */
    fun createVimeoApi(retrofit: Retrofit): VimeoApi {
        return retrofit.create(VimeoApi::class.java)
    }

    fun createLiveVideoApi(retrofit: Retrofit): LiveVideoApi {
        return retrofit.create(LiveVideoApi::class.java)
    }

}
