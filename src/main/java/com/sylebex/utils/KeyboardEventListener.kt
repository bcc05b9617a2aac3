/*
 * Reports soft-keyboard opening and closing to a callback by watching the window's visible height
 * on each global layout pass. A drop of more than 150 px from the last height counts as open, and
 * a rise of more than 150 px counts as closed. Construction attaches the listener at once. It is
 * then removed on pause and re-added on resume.
 */
package com.sylebex.utils

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: (Boolean) -> Unit
): LifecycleObserver {
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private var lastHeight = 0
        private val decorView = activity.window.decorView
        private val visibleFrame = Rect()
        private val thresholdOpen = 150
        private val thresholdClose = 150

        override fun onGlobalLayout() {
            decorView.getWindowVisibleDisplayFrame(visibleFrame)

            val currentHeight = visibleFrame.height()

            // The first pass only records a baseline. After that, 1800 then 1100 reports open,
            // 1100 then 1800 reports closed, and 1800 then 1700 reports nothing.
            if (lastHeight != 0) {
                when {
                    lastHeight > currentHeight + thresholdOpen -> notifyCallback(true)
                    lastHeight + thresholdClose < currentHeight -> notifyCallback(false)
                }
            }

            lastHeight = currentHeight
        }
    }

    init {
        activity.lifecycle.addObserver(this)
        attachLayoutListener()
    }

    private fun attachLayoutListener() {
        activity.getRootView()?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    private fun notifyCallback(isOpen: Boolean) {
        callback.invoke(isOpen)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        detachLayoutListener()
    }

    /**
     * Re-adds the global layout listener to the root view when the activity resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        // Removing first prevents a double registration, for example when construction has already
        // attached the listener.
        detachLayoutListener()
        attachLayoutListener()
    }

    private fun detachLayoutListener() {
        activity.getRootView()?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }
}
