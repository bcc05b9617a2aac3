/*
 * Coordinator behavior that moves its child up while a Snackbar slides in, in proportion to how
 * much of the snackbar is showing.
 */
package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.sylebex.ui.AppResources.Dimens
import com.google.android.material.snackbar.Snackbar

open class MoveUpInHomeActivityBehavior(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private var maxTranslation: Float = 0f

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View,
                                 dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View,
                                        dependency: View): Boolean {
        // Example: a 100-pixel snackbar translated down by 40 gives progress 0.6; a fully shown
        // snackbar gives 1 and a fully hidden one gives 0.
        val progress: Float = (dependency.height - dependency.translationY) / dependency.height

        // The first change only stores how far the view moves up.
        if (maxTranslation == 0f) {
            maxTranslation = -child.context.resources.getDimension(Dimens.bottomOffset)
        } else {
            val translation = maxTranslation * progress
            // Less than one pixel of lift snaps back to 0; with a 48-pixel offset, progress 0.6
            // gives a translation of -28.8.
            child.translationY = if (translation > -1) 0f else translation
        }
        return true
    }
}
