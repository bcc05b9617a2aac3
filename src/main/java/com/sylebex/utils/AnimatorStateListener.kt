/*
 * Passes Animator events from a Lottie animation on to an ActionType callback and to optional
 * plain actions. For each event, the matching state goes to stateCallback first, if it is set, and
 * then the matching action runs. Any state or action left null is skipped.
 */
package com.sylebex.utils

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.sylebex.view.decoration.ActionType

open class AnimatorStateListener(
    private val animationView: LottieAnimationView,
    private val stateCallback: (ActionType) -> Unit,
    private val startState: ActionType? = null,
    private val endState: ActionType? = null,
    private val cancelState: ActionType? = null,
    private val repeatState: ActionType? = null,
    private val onStartAction: (() -> Unit)? = null,
    private val onEndAction: (() -> Unit)? = null,
    private val onCancelAction: (() -> Unit)? = null,
    private val onRepeatAction: (() -> Unit)? = null
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {
        repeatState?.let { stateCallback(it) }
        onRepeatAction?.invoke()
    }

    override fun onAnimationStart(animation: Animator?) {
        startState?.let { stateCallback(it) }
        onStartAction?.invoke()
    }

    override fun onAnimationEnd(animation: Animator?) {
        // End and cancel both rewind the view to its first frame before any callback runs, so
        // callbacks see progress 0.
        animationView.progress = 0f
        endState?.let { stateCallback(it) }
        onEndAction?.invoke()
    }

    override fun onAnimationCancel(animation: Animator?) {
        animationView.progress = 0f
        cancelState?.let { stateCallback(it) }
        onCancelAction?.invoke()
    }
}
