/*
 * Reserves space above the item at one adapter position and draws a detached header view into that
 * space. getItemOffsets measures the view once and pushes the item down by the view's height.
 * onDraw runs before the items are drawn: it lays the view out in the gap between the item's
 * decorated top and its own top, snapshots it through the drawing cache, and draws that bitmap
 * inside the padding clip.
 */
package com.sylebex.view.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

@Suppress("unused")
open class HeaderItemDecoration(private val headerView: View, private val headerPosition: Int) : RecyclerView.ItemDecoration() {

    /**
     * Set after the first measurement, so the header's height is fixed from then on.
     */
    private var measured = false
    private val paint = Paint()
    private val headerBounds = Rect()
    private val clipBounds = Rect()

    init {
        headerView.isDrawingCacheEnabled = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the header item gets an offset: a header measuring 48 px pushes that item 48 px
        // down, and every other item gets an empty rect.
        if (parent.getChildAdapterPosition(view) == this.headerPosition) {
            measureHeader(parent)
            outRect.set(0, this.headerView.measuredHeight, 0, 0)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // Also measured here, so the size exists even if drawing comes before any offset query.
        measureHeader(parent)

        var left = 0
        var right = parent.width
        var top = 0
        var bottom = 0
        with(canvas) {
            save()

            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                canvas.clipRect(left, top, right, bottom)
            }

            (0 until parent.childCount).forEach { index ->
                val child = parent.getChildAt(index)
                if (parent.getChildAdapterPosition(child) == headerPosition) {
                    parent.getDecoratedBoundsWithMargins(child, headerBounds)
                    val translation = child.translationY.roundToInt()
                    // The decorated top includes the reserved offset, and the child's top ends
                    // that offset, so the header fills exactly the gap; translationY keeps it on
                    // the item while it animates.
                    top = headerBounds.top + translation
                    bottom = child.top + translation
                    this@HeaderItemDecoration.headerView.layout(left, top, right, bottom)
                    val cache = this@HeaderItemDecoration.headerView.getDrawingCache(false)
                    this@HeaderItemDecoration.clipBounds.set(left, top, right, bottom)
                    drawBitmap(cache, null, this@HeaderItemDecoration.clipBounds, paint)
                }
            }
            restore()
        }
    }

    private fun measureHeader(view: RecyclerView) {
        if (!this.measured) {
            // With width AT_MOST and height UNSPECIFIED, the header can be as wide as the list and
            // takes its natural height.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.AT_MOST)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(view.measuredHeight, View.MeasureSpec.UNSPECIFIED)
            this.headerView.measure(widthSpec, heightSpec)
            this.measured = true
        }
    }
}
