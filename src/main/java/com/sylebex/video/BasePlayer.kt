/*
 * Base for players of type Player. It holds the current video source and two listener lists,
 * leaving playback, loading, volume and release to subclasses. setMedia only stores the source and
 * does not load or play it.
 */
package com.sylebex.video

import com.sylebex.core.models.Optional
import com.sylebex.core.models.playback.VideoSource
import com.sylebex.video.listener.PlayerListener
import com.sylebex.video.listener.VolumeListener
import io.reactivex.Observable
import java.util.concurrent.CopyOnWriteArrayList

abstract class BasePlayer<Player> {

    private var media: VideoSource? = null

    fun getMedia(): VideoSource? = media

    fun setMedia(media: VideoSource?) {
        this.media = media
    }

    /**
     * Copy-on-write lists let subclasses iterate listeners while others are added or removed,
     * without ConcurrentModificationException. Duplicates are allowed, and remove drops only one
     * copy.
     */
    protected val progressListeners = CopyOnWriteArrayList<PlayerListener>()
    protected val volumeListeners = CopyOnWriteArrayList<VolumeListener>()

    fun addProgressListener(listener: PlayerListener) {
        progressListeners.add(listener)
    }

    fun removeProgressListener(listener: PlayerListener) {
        progressListeners.remove(listener)
    }

    fun addVolumeListener(listener: VolumeListener) {
        volumeListeners.add(listener)
    }

    fun removeVolumeListener(listener: VolumeListener) {
        volumeListeners.remove(listener)
    }

    abstract fun observePlayer(): Observable<Optional<Player>>

    abstract fun getPlayer(): Player

    abstract fun isPlaying(): Boolean
    abstract fun getPosition(): Long

    abstract fun load(source: VideoSource)

    abstract fun play(source: VideoSource)

    abstract fun isPrepared(): Boolean

    abstract fun release()

    abstract fun setVolume(volume: Float)
}
