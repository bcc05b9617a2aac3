/*
 * Draws a snapshot of a detached view over the bottom of the item at one adapter position, on top
 * of the list's content. The view is measured once against the RecyclerView. On each draw pass it
 * is laid out at the item's decorated bottom, rendered through its drawing cache and drawn as a
 * bitmap inside the padding clip. No item offset is reserved, so the footer overlaps the item or
 * its divider.
 */
package com.sylebex.view.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Decorator used to show views on buttom of RecyclerView items
 * @param atEdge if true the view is drawed at the bottom of the item,
 * otherwise it is drawed in the half to show it on the divider between this item and the next one.
 */
class FooterItemDecoration(private val decorationView: View, private val footerPosition: Int, private val atEdge: Boolean) : RecyclerView.ItemDecoration() {

    /**
     * Set after the first measurement; the view is never measured again, even if the RecyclerView
     * changes size.
     */
    private var measured = false
    private val paint = Paint()
    private val footerBounds = Rect()
    private val clipBounds = Rect()

    init {
        // Needed so getDrawingCache returns a bitmap of the view after each layout.
        decorationView.isDrawingCacheEnabled = true
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        measureDecoration(parent)

        var left = 0
        var right = parent.width
        var top: Int
        var bottom: Int
        with(canvas) {
            // save and restore are paired around the loop, so the padding clip does not leak into
            // later drawing on this canvas.
            save()

            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                clipRect(left, top, right, bottom)
            }

            (0 until parent.childCount).forEach { index ->
                val child = parent.getChildAt(index)
                if(parent.getChildAdapterPosition(child) == this@FooterItemDecoration.footerPosition) {
                    parent.getDecoratedBoundsWithMargins(child, footerBounds)
                    // Adding translationY keeps the footer on the item while it animates.
                    val translation = Math.round(child.translationY)
                    val heightHalf = decorationView.measuredHeight
                    // heightHalf holds the full measured height. For a height of 40 with atEdge
                    // false, the bounds run 20 above to 20 below the item's decorated bottom; with
                    // atEdge true they run from 40 above it to the bottom itself.
                    val adjustTop = if (atEdge) 0 else heightHalf / 2
                    bottom = footerBounds.bottom + translation + adjustTop
                    top = bottom - heightHalf
                    decorationView.layout(left, top, right, bottom)
                    val cache = decorationView.getDrawingCache(false)
                    this@FooterItemDecoration.clipBounds.set(left, top, right, bottom)
                    drawBitmap(cache, null, this@FooterItemDecoration.clipBounds, paint)
                }
            }
            restore()
        }
    }

    private fun measureDecoration(view: RecyclerView) {
        if (!measured) {
            // With width AT_MOST and height UNSPECIFIED, the view can be as wide as the list and
            // takes its natural height.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.AT_MOST)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(view.measuredHeight, View.MeasureSpec.UNSPECIFIED)
            decorationView.measure(widthSpec, heightSpec)
            measured = true
        }
    }
}
