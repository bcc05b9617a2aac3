package com.sylebex.video.view.fullscreen

import a.b.c_2

/**
 * Carries no logic of its own; typed to the full-screen activity.
 */
class FullScreenVideoPlayerPresenter : c_2<FullScreenVideoPlayerActivity>()
