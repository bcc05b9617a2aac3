/*
 * Chooses an ExoPlayer MediaSource factory from the stream type that ExoPlayer's
 * Util.inferContentType reads off the url's file extension. DASH, SmoothStreaming, HLS and other
 * (progressive) types each get their own factory sharing one data source factory. A null url or
 * any other type throws IllegalStateException.
 */
package com.sylebex.video.exo

import android.net.Uri
import com.sylebex.core.models.playback.VideoSource
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

object MediaSourceFactory {
    fun createMediaSource(
        video: VideoSource,
        dataSourceFactory: DefaultDataSourceFactory
    ) : MediaSource {
        return video.url?.let {
            // The query string is dropped before inferring the stream type
            val extension = it.substringBefore("?")
            val type = Util.inferContentType(extension)
            val mediaSource = when (type) {
                C.TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory)
                C.TYPE_SS -> SsMediaSource.Factory(dataSourceFactory)
                C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory)
                C.TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory)
                else -> throw IllegalStateException("Unsupported type: $type")
            }
            mediaSource.createMediaSource(Uri.parse(it))
        } ?: throw IllegalStateException("Url cannot be null")
    }
}
