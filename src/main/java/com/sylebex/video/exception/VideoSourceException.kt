/*
 * Playback failure that ExoVideoPlayer raises for source-type errors.
 */
package com.sylebex.video.exception

class VideoSourceException(throwable: Throwable) : PlayerException(throwable)
