/*
 * Calls onLoadMore when a downward-scrolling RecyclerView nears the end of its items, which
 * supports paged loading. onScrolled reads the last visible position from whichever layout manager
 * is in use. A loading flag gates the calls: it is cleared once the item count grows past the
 * count recorded at the last load, and it is set again after each onLoadMore. Subclasses supply
 * onLoadMore, and reset() restarts paging after the list is emptied.
 */
package com.sylebex.view.decoration

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener(private val layoutManager: RecyclerView.LayoutManager) :
        RecyclerView.OnScrollListener() {

    companion object {
        /**
         * This many rows from the end a load starts; init scales it by the span count, so a 3-span
         * grid loads within 15 positions of the end.
         */
        private const val VISIBLE_THRESHOLD = 5
    }

    private var visibleThreshold = VISIBLE_THRESHOLD
    private var currentPage = 0
    private var previousTotal = 0
    /**
     * Starts true, so the first scroll over a non-empty list only records the item count and
     * clears the flag before any load is checked.
     */
    private var loading = true
    private var startPage = 0

    init {
        if (layoutManager is GridLayoutManager) {
            visibleThreshold *= layoutManager.spanCount
        }
        if (layoutManager is StaggeredGridLayoutManager) {
            visibleThreshold *= layoutManager.spanCount
        }
    }

    /**
     * Staggered grids report one last-visible position per span, and the largest of them is taken;
     * an empty array yields 0.
     */
    private fun findMaxPosition(positions: IntArray): Int {
        val position = positions.size
        var maxPosition = 0
        for (i in 0 until position) {
            if (i == 0) {
                maxPosition = positions[i]
            } else {
                if (positions[i] > maxPosition) {
                    maxPosition = positions[i]
                }
            }
        }
        return maxPosition
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // Upward scrolls and horizontal-only scrolls (dy of 0 or less) are ignored.
        if (dy < 1) return

        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount

        when (layoutManager) {
            is StaggeredGridLayoutManager -> lastVisibleItemPosition = findMaxPosition(layoutManager.findLastVisibleItemPositions(null))
            is GridLayoutManager -> lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            is LinearLayoutManager -> lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        }

        // The flag clears only after the adapter has grown, so a load that adds no items blocks
        // further onLoadMore calls until reset().
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        // With a threshold of 5 and 20 items, a last visible position of 16 gives 21 > 20, so page
        // currentPage+1 is requested.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++

            onLoadMore(currentPage, totalItemCount, view)

            loading = true
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            // If the list comes to rest at its bottom, a synthetic dy of 1 reruns the check, so a
            // load can still fire when no further scroll event arrives.
            if(!recyclerView.canScrollVertically(1)) onScrolled(recyclerView, 0, 1)
        }
    }

    fun reset() {
        // startPage is never changed from 0, so after a reset the next load asks for page 1 and
        // the next grown count is recorded afresh.
        this.currentPage = this.startPage
        this.previousTotal = 0
        this.loading = true
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
