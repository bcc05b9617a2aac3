/*
 * Video source channel that replays the latest accepted source to each new subscriber. hide()
 * keeps subscribers from casting back to the relay.
 */
package com.sylebex.video.provider

import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.j.Receiver
import com.sylebex.core.models.playback.VideoSource
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class BehaviorVideoSourceRelay : AsyncProvider<VideoSource>, Receiver<VideoSource> {
    private val relay = BehaviorRelay.create<VideoSource>()

    override fun observe(): Observable<VideoSource> {
        return relay.hide()
    }

    override fun accept(value: VideoSource) {
        relay.accept(value)
    }
}
