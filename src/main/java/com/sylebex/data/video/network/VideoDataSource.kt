/*
 * Declares one fetch that emits a VideoSource for an id; token and timestamp are optional.
 */
package com.sylebex.data.video.network

import com.sylebex.core.models.playback.VideoSource
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

interface VideoDataSource : NetworkDataSource {

    fun fetch(id: String, token: String = "", timestamp: Long = 0L): Single<VideoSource>

}
