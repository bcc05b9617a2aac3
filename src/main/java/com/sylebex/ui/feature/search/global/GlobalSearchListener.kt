/*
 * Callbacks for scrolling to a position, attaching a RecyclerView and resetting.
 */
package com.sylebex.ui.feature.search.global

import androidx.recyclerview.widget.RecyclerView

interface GlobalSearchListener {

    fun scrollToPosition(position: Int)

    fun attachRecyclerView(recyclerView: RecyclerView)

    fun reset()
}
