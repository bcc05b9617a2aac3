/*
 * Draws page-indicator dots centred in a strip below the RecyclerView items, which getItemOffsets
 * reserves at the bottom of each item. Every pass draws one inactive dot per adapter item, then
 * the selected dot, shifted toward the next dot by the eased fraction of the active item that has
 * scrolled away. Dimensions are read from resources lazily on first use. The active position comes
 * from either a LinearLayoutManager or a LoopingLayoutManager.
 */
package com.sylebex.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bekawestberg.loopinglayout.library.LoopingLayoutManager
import com.sylebex.resources.AppResources

class IndicatorItemDecoration(
    private val context: Context,
    private val selectedColor: Int,
    private val inactiveColor: Int
) : RecyclerView.ItemDecoration() {

    private val bottomMarginLazy: Lazy<Int> = lazy {
        context.resources.getDimensionPixelSize(AppResources.Dimen.bottomMargin)
    }

    private val dotDiameterLazy: Lazy<Int> = lazy {
        context.resources.getDimensionPixelSize(AppResources.Dimen.dotDiameter)
    }

    private val dotSpacingLazy: Lazy<Int> = lazy {
        context.resources.getDimensionPixelSize(AppResources.Dimen.dotSpacing)
    }

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val interpolator = AccelerateDecelerateInterpolator()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // This reserves the strip the dots sit in; startY later centres them vertically inside it.
        outRect.bottom = getBottomMargin()
    }

    // Draws the page indicator dots below the items
    override fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(canvas, parent, state)

        // Example with 3 items, a 10 px diameter and 6 px spacing: 3*10 + 2*6 = 42. With no items
        // the coerce keeps the spacing term at 0 instead of negative.
        val totalLength =
            (getDotDiameter() * (parent.adapter?.itemCount ?: 0))
                .plus(
                    getDotSpacing() * ((parent.adapter?.itemCount ?: 0) - 1).coerceAtLeast(0)
                )

        // This is the centre of the first dot: for a 300 px parent and the 42 px row, (300-42)/2 +
        // 5 = 134.
        val startX = (parent.width - totalLength) / 2f + getDotDiameter() / 2f
        val startY = parent.height - getBottomMargin() / 2f

        drawInactiveDots(canvas, startX, startY, parent.adapter?.itemCount ?: 0)

        val activePosition = getActiveIndex(parent)
        if (activePosition == -1) {
            return
        }

        val view = findViewAtPosition(parent, activePosition)

        val left = view?.left ?: 0
        val width = view?.width ?: 0
        // As the active item scrolls out, its left edge goes negative. For example, left -50 and
        // width 200 give 0.25, which the accelerate-decelerate curve eases to about 0.146.
        val offset = interpolator.getInterpolation((left * -1).toFloat() / width)

        drawActiveDot(canvas, startX, startY, activePosition, offset)
    }

    /**
     * Returns null for any other layout manager type, or when that position is not currently laid
     * out.
     */
    private fun findViewAtPosition(parent: RecyclerView, position: Int): View? {
        return when (val layoutManager = parent.layoutManager) {
            is LinearLayoutManager -> layoutManager.findViewByPosition(position)

            is LoopingLayoutManager -> layoutManager.findViewByPosition(position)

            else -> null
        }
    }

    /**
     * Returns the first visible position, or for the looping manager topLeftIndex wrapped by the
     * item count, with a zero count treated as 1. Any other manager yields -1, which skips the
     * active dot.
     */
    private fun getActiveIndex(parent: RecyclerView): Int {
        return when (val layoutManager = parent.layoutManager) {
            is LinearLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition()
            }

            is LoopingLayoutManager -> {
                val itemCount = parent.adapter?.itemCount ?: 1
                layoutManager.topLeftIndex % (if (itemCount != 0) itemCount else 1)
            }

            else -> {
                -1
            }
        }
    }

    private fun drawInactiveDots(canvas: Canvas, startX: Float, startY: Float, numOfItems: Int) {
        // The shared paint is recoloured before each pass, and the inactive dots are drawn first
        // so the active dot paints over them.
        paint.color = inactiveColor

        val itemWidth = getDotDiameter() + getDotSpacing()
        var currX = startX
        repeat(numOfItems) {
            canvas.drawCircle(currX, startY, getDotDiameter() / 2f, paint)
            currX += itemWidth
        }
    }

    private fun drawActiveDot(
        canvas: Canvas,
        startX: Float,
        startY: Float,
        activePosition: Int,
        offset: Float
    ) {
        paint.color = selectedColor

        val itemWidth = getDotDiameter() + getDotSpacing()
        if (offset == 0f) {
            canvas.drawCircle(
                startX + itemWidth * activePosition,
                startY,
                getDotDiameter() / 2f,
                paint
            )
        } else {
            // The shift is the offset fraction of one dot pitch, so an offset of 1 lands on the
            // next dot. With a pitch of 16 px and an offset of 0.146 the shift is about 2.3 px.
            val calculatedOffset = getDotDiameter() * offset + getDotSpacing() * offset
            canvas.drawCircle(
                startX + itemWidth * activePosition + calculatedOffset,
                startY,
                getDotDiameter() / 2f,
                paint
            )
        }
    }

    private fun getBottomMargin(): Int {
        return bottomMarginLazy.value
    }

    private fun getDotDiameter(): Int {
        return dotDiameterLazy.value
    }

    private fun getDotSpacing(): Int {
        return dotSpacingLazy.value
    }
}
