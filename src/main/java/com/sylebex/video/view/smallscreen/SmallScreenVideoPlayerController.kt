/*
 * Drives the inline small player. On release it sets the session to resume on attach, publishes
 * the source as full size, opens the full-screen screen and then drops its own source.
 */
package com.sylebex.video.view.smallscreen

import com.sylebex.video.view.BaseVideoPresenter
import com.sylebex.video.view.PlayerSize

class SmallScreenVideoPlayerController : BaseVideoPresenter() {

    override var screenMode: PlayerSize = PlayerSize.SMALL

    override fun prepareSession() {
        screenMode = PlayerSize.SMALL
    }

    override fun releasePlayer() {
        resumeOnAttach = true
        screenMode = PlayerSize.FULL
        screenModeVideoSubject.accept(videoSource!!)
        videoPlayerRouter.startActivity()
        videoSource = null
    }
}
