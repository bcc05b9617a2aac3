/*
 * Callbacks that ExoVideoPlayer forwards to; only onPlayerStateChanged must be implemented.
 */
package com.sylebex.video.listener

import com.sylebex.video.exception.PlayerException

interface PlayerListener {

    fun onPlayerError(playerException: PlayerException) {}

    fun onIsPlayingChanged(isPlaying: Boolean) {}

    fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)
}
