package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that, once set up, scrolls one page (its own width) forward every interval while
 * it is attached to a window; the banner's snap helper then settles on the next item.
 */
class AutoScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var interval = 0L

    private val scrollNext = object : Runnable {
        override fun run() {
            smoothScrollBy(width, 0)
            postDelayed(this, interval)
        }
    }

    /** Starts auto-scrolling every [intervalMillis] milliseconds; 0 or less stops it. */
    fun setupAutoScroll(intervalMillis: Int) {
        removeCallbacks(scrollNext)
        interval = intervalMillis.toLong()
        if (interval > 0 && isAttachedToWindow) {
            postDelayed(scrollNext, interval)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (interval > 0) {
            removeCallbacks(scrollNext)
            postDelayed(scrollNext, interval)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scrollNext)
        super.onDetachedFromWindow()
    }
}
