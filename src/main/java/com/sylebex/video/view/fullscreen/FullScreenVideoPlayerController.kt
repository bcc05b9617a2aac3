/*
 * Drives the full-screen player: it marks the session as full size and set to resume on attach,
 * and on release it hands the current source back as small size and closes the screen.
 */
package com.sylebex.video.view.fullscreen

import com.sylebex.video.view.BaseVideoPresenter
import com.sylebex.video.view.PlayerSize

class FullScreenVideoPlayerController : BaseVideoPresenter() {

    override lateinit var screenMode: PlayerSize

    override fun prepareSession() {
        resumeOnAttach = true
        screenMode = PlayerSize.FULL
    }

    override fun releasePlayer() {
        screenMode = PlayerSize.SMALL
        screenModeVideoSubject.accept(videoSource!!)
        videoPlayerRouter.finish()
    }
}
