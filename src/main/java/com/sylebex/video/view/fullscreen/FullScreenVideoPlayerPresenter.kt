/*
 * Rx presenter with no behaviour of its own, bound to the full-screen activity, which injects its
 * dependencies.
 */
package com.sylebex.video.view.fullscreen

import nucleus5.presenter.RxPresenter

class FullScreenVideoPlayerPresenter : RxPresenter<FullScreenVideoPlayerActivity>()
