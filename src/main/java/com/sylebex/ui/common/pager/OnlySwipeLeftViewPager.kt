/*
 * ViewPager that filters touch events before both touch handling and intercepting. A move is
 * passed on only when the finger is at or to the right of where it went down; other moves return
 * false.
 */
package com.sylebex.ui.common.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class OnlySwipeLeftViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * X of the last ACTION_DOWN; every move is compared with this position, not with the previous
     * move.
     */
    private var lastX: Float = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (shouldHandleTouch(event)) super.onTouchEvent(event) else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (shouldHandleTouch(event)) super.onInterceptTouchEvent(event) else false
    }

    private fun shouldHandleTouch(event: MotionEvent): Boolean {
        // For example, after a down at x=100, a move to 120 gives 20 and is handled, while a move
        // to 80 gives -20 and is dropped.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                true
            }

            // Moves of the finger towards the left of the down position are ignored
            MotionEvent.ACTION_MOVE -> event.x - lastX >= 0

            else -> true
        }
    }

}
