/*
 * Playback failure that ExoVideoPlayer raises for renderer-type errors.
 */
package com.sylebex.video.exception

class VideoRendererException(throwable: Throwable) : PlayerException(throwable)
