/*
 * Video source channel without replay: subscribers only receive sources accepted after they
 * subscribe. hide() keeps them from emitting into the relay.
 */
package com.sylebex.video.provider

import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.j.Receiver
import com.sylebex.core.models.playback.VideoSource
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class PublishVideoSourceRelay : AsyncProvider<VideoSource>, Receiver<VideoSource> {
    private val relay = PublishRelay.create<VideoSource>()

    override fun observe(): Observable<VideoSource> {
        return relay.hide()
    }

    override fun accept(value: VideoSource) {
        relay.accept(value)
    }
}
