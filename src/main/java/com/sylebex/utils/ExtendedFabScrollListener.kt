/*
 * Collapses an extended FAB as soon as a list scrolls vertically and expands it again once
 * scrolling stops at the very top.
 */
package com.sylebex.utils

import androidx.recyclerview.widget.RecyclerView
import com.sylebex.view.ExtendedFabView

class ExtendedFabScrollListener(private val fab: ExtendedFabView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Offset 0 means the list rests at its top; stopping anywhere else leaves the button
        // shrunk.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && !fab.isExtended()
            && recyclerView.computeVerticalScrollOffset() == 0
        ) {
            fab.extend()
        }
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy != 0 && fab.isExtended()) {
            fab.shrink()
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
