/*
 * Turns a ViewPager's swipe paging on or off by refusing touch events both in interception and in
 * handling.
 */
package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** Custom view pager that can be scrolled or not. */
class ScrollableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {

    private var pagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While paging is disabled, the && short-circuits, so the superclass never sees the event
        // and false is returned.
        return pagingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent) =
        pagingEnabled && super.onTouchEvent(ev)
}
