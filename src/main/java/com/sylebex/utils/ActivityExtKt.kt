/*
 * Activity extensions for edge-to-edge layouts: setFullScreen lets content extend under the status
 * bar, and moveContentBehindStatusBar clears the bar's color and pads rootView by the top inset on
 * each insets pass.
 */
package com.sylebex.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

fun Activity.moveContentBehindStatusBar(
    rootView: View,
    onTopInset: ((Int) -> Unit)? = null
) {
    window?.statusBarColor = Color.TRANSPARENT
    window?.decorView?.setOnApplyWindowInsetsListener { v, insets ->
        val topInset = insets.systemWindowInsetTop
        rootView.setPadding(0, topInset, 0, 0)

        onTopInset?.invoke(topInset)
        insets
    }
}

fun Activity.setFullScreen() {
    window?.decorView?.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
}

fun Activity.getRootView(): View? {
    return findViewById(android.R.id.content)
}
