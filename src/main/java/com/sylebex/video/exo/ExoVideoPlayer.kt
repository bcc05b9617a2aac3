/*
 * Drives an ExoPlayer SimpleExoPlayer behind BasePlayer. load checks the url, releases any earlier
 * instance, stores the media, builds a fresh player with both listeners attached, and prepares it
 * through MediaSourceFactory. Player events and volume changes are forwarded to BasePlayer's
 * progressListeners and volumeListeners, with error types mapped to PlayerException subclasses.
 * The current instance lives in player and is also pushed to a BehaviorRelay, so observePlayer
 * subscribers receive the latest one when they subscribe. release tears the instance down and
 * publishes the cleared reference.
 */
package com.sylebex.video.exo

import android.content.Context
import com.sylebex.core.models.Optional
import com.sylebex.core.models.playback.VideoSource
import com.sylebex.core.models.playback.Volume
import com.sylebex.video.BasePlayer
import com.sylebex.video.exception.PlayerException
import com.sylebex.video.exception.VideoRendererException
import com.sylebex.video.exception.VideoSourceException
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioListener
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import timber.log.Timber

class ExoVideoPlayer(
    private val context: Context,
    private val dataSourceFactory: DefaultDataSourceFactory
) : BasePlayer<SimpleExoPlayer?>() {

    /**
     * Replays the last published player to each new subscriber. It has no initial value, so a
     * subscriber that arrives before the first setExoPlayer call receives nothing until one is
     * made.
     */
    private val playerRelay = BehaviorRelay.create<Optional<SimpleExoPlayer?>>()

    private var player: SimpleExoPlayer? = null

    val exoPlayer: SimpleExoPlayer?
        get() = player

    override fun getPlayer(): SimpleExoPlayer? {
        return exoPlayer
    }

    override fun isPrepared(): Boolean {
        return exoPlayer?.playWhenReady ?: false
    }

    override fun isPlaying(): Boolean {
        return exoPlayer?.volume == Volume.MUTE.value
    }

    override fun getPosition(): Long {
        return exoPlayer?.currentPosition ?: 0
    }

    override fun observePlayer(): Observable<Optional<SimpleExoPlayer?>> {
        return playerRelay.hide()
    }

    /**
     * The only place the relay is fed, keeping the field and what observers see in step.
     */
    fun setExoPlayer(player: SimpleExoPlayer?) {
        this.player = player
        playerRelay.accept(Optional.of(player))
    }

    /**
     * Does nothing while no player exists.
     */
    override fun setVolume(volume: Float) {
        exoPlayer?.volume = volume
    }

    /**
     * This exact instance is both added in createPlayer and removed in releaseExoPlayer; removal
     * only works because the same object is passed both times.
     */
    private val audioListener: AudioListener = object : AudioListener {
        override fun onVolumeChanged(volume: Float) {
            super.onVolumeChanged(volume)
            volumeListeners.forEach {
                it.onVolumeChanged(volume)
            }
        }
    }

    private val playerListener: Player.EventListener = object : Player.EventListener {
        override fun onPlayerError(error: ExoPlaybackException) {
            // Source-type errors become VideoSourceException, renderer-type errors become
            // VideoRendererException, and every other type becomes a plain PlayerException.
            val playerException = when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> VideoSourceException(error)
                ExoPlaybackException.TYPE_RENDERER -> VideoRendererException(error)
                else -> PlayerException(error)
            }
            progressListeners.forEach {
                it.onPlayerError(playerException)
            }
            Timber.e(error, "onPlayerError ")
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Timber.d("onPlayerStateChanged: $playbackState")
            progressListeners.forEach {
                it.onPlayerStateChanged(playWhenReady, playbackState)
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            Timber.d("onIsPlayingChanged $isPlaying")
            progressListeners.forEach {
                it.onIsPlayingChanged(isPlaying)
            }
        }
    }

    /**
     * The url check runs before anything is released, so a bad source leaves the current player
     * untouched.
     */
    override fun load(videoSource: VideoSource) {
        if(videoSource.url == null) {
            throw IllegalStateException("Video url cannot be null")
        }
        // A player from an earlier load is let go; observePlayer() only sees the new one.
        releaseExoPlayer()
        setMedia(videoSource)
        // createPlayer must come before play, because play only acts on an existing exoPlayer.
        createPlayer()
        play(videoSource)
    }

    /**
     * The MediaSource is built first, so a null or unsupported url throws even when no player
     * exists. playWhenReady is set before prepare so an auto-resuming source starts once buffered,
     * and the seek to resumePosition follows prepare.
     */
    override fun play(videoSource: VideoSource) {
        val mediaSource = MediaSourceFactory.createMediaSource(videoSource, dataSourceFactory)
        exoPlayer?.apply {
            playWhenReady = videoSource.autoResume
            prepare(mediaSource)
            seekTo(videoSource.resumePosition)
            volume = videoSource.volume.value
        }
    }

    /**
     * releaseExoPlayer must run while the field still holds the player; only then is the reference
     * cleared and published.
     */
    override fun release() {
        releaseExoPlayer()
        setExoPlayer(null)
        setMedia(null)
    }

    /**
     * Listeners are detached before release. The field itself is not cleared here, because load
     * replaces it right after and release clears it separately.
     */
    private fun releaseExoPlayer() {
        exoPlayer?.apply {
            removeListener(playerListener)
            removeAudioListener(audioListener)
            release()
        }
    }

    /**
     * Listeners are attached before setExoPlayer publishes the instance, so observers never
     * receive a player without them.
     */
    private fun createPlayer() {
        setExoPlayer(
            SimpleExoPlayer.Builder(context)
                .setLoadControl(DefaultLoadControl())
                .build()
                .apply {
                    addListener(playerListener)
                    addAudioListener(audioListener)
                }
        )
    }
}
