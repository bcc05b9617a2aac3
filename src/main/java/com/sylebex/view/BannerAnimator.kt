/*
 * Supplies one Animator for showing a view and another for hiding it.
 */
package com.sylebex.view

import android.animation.Animator

interface BannerAnimator {
    fun getShowAnimator(): Animator

    fun getHideAnimator(): Animator
}
