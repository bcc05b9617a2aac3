/*
 * Adapts ItemTouchHelper to a swipe-to-act list row. The constructor pushes the label, background
 * colour, icon and text colour into the shared SwipeDecorator, which then paints the uncovered
 * area on every onChildDraw. Whether a row may move is asked per adapter position through
 * SwipeListener.canSwipe. Only a completed left swipe is reported back through onItemSwiped, and
 * dragging never reorders items.
 */
package com.sylebex.view

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.resources.AppResources
import com.sylebex.utils.ColorHelper

class SwipeCallback(
    context: Context,
    private val onSwipeListener: SwipeListener,
    private val decorator: SwipeDecorator,
    private val iconRes: Int,
    text: String? = null,
    dragDirs: Int,
    swipeDirs: Int,
    backgroundColor: Int? = null
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    /**
     * Only the end (left-swipe) side is configured. A null text or background falls back to the
     * app string resource or the primary colour.
     */
    init {
        decorator.setEndText(text ?: context.getString(AppResources.StringIds.swipeActionText))

        decorator.setEndBackgroundColor(
            backgroundColor ?: ColorHelper.getPrimaryColor(context)
        )

        decorator.setEndIconRes(this.iconRes)

        decorator.setEndTextColor(
            ContextCompat.getColor(context, AppResources.ColorRes.swipeActionTextColor)
        )
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition

        // Right swipes reach here if swipeDirs allows them, but they trigger nothing.
        when (direction) {
            ItemTouchHelper.LEFT -> onSwipeListener.onItemSwiped(position)
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Returning 0 flags disables both drag and swipe for this row.
        if (!onSwipeListener.canSwipe(viewHolder.adapterPosition))
            return 0
        return super.getMovementFlags(recyclerView, viewHolder)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // The decorator paints first, and then super applies the dX/dY translation to the row.
        decorator.drawSwipe(canvas, viewHolder, dX, actionState)
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    interface SwipeListener {

        fun canSwipe(itemEntities: Int): Boolean = true

        fun onItemSwiped(itemEntities: Int)
    }
}
