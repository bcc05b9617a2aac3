/*
 * Paints the area uncovered behind a RecyclerView row while it is being swiped. For positive dX it
 * draws on the left side and for negative dX on the right, each with a solid fill, an optional
 * drawable icon and an optional label. Settings live in mutable fields, and only the end
 * (right-side) ones have setters, so the start side keeps its defaults. drawSwipe acts only in
 * swipe state and creates its drawables and paint afresh on every call.
 */
package com.sylebex.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.TextPaint
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class SwipeDecorator(private val context: Context) {

    /**
     * A colour of 0 means no background, so drawSwipe skips the fill for that side. This also
     * means fully transparent black cannot be requested.
     */
    private var startBackgroundColor = 0

    /**
     * Text sizes are in sp and are converted to pixels at draw time.
     */
    private var startTextSize = 14f

    @ColorInt
    private var startTextColor = android.graphics.Color.DKGRAY

    /**
     * A resource id of 0 means no icon.
     */
    private var startIconRes = 0

    private var startText: String? = null

    private var endBackgroundColor = 0

    private var endTextSize = 14f

    @ColorInt
    private var endTextColor = android.graphics.Color.DKGRAY

    private var endIconRes = 0

    private var endText: String? = null

    /**
     * 16dp is converted to pixels once, at construction, for example 24 px at density 1.5. It is
     * the gap from the row edge to the icon, and half of it separates the icon from the text.
     */
    private var iconMargin: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        16f,
        context.resources.displayMetrics
    ).toInt()


    fun setEndBackgroundColor(@ColorInt bgColor: Int) {
        this.endBackgroundColor = bgColor
    }

    fun setEndIconRes(@DrawableRes iconRes: Int) {
        this.endIconRes = iconRes
    }

    fun setEndText(endText: String?) {
        this.endText = endText
    }

    fun setEndTextColor(@ColorInt textColor: Int) {
        this.endTextColor = textColor
    }


    fun drawSwipe(
        canvas: Canvas,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        actionState: Int
    ) {
        // Idle and drag states draw nothing, so a drag never shows the swipe background.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return

        if (dX > 0) {
            if (startBackgroundColor != 0) {
                val background = ColorDrawable(startBackgroundColor)

                // The left edge is 0 rather than itemView.left, and the right edge follows the
                // row's left edge plus dX. For example, dX 120 with left 0 fills x 0..120.
                background.setBounds(
                    0,
                    viewHolder.itemView.top,
                    dX.toInt() + viewHolder.itemView.left,
                    viewHolder.itemView.bottom
                )
                background.draw(canvas)
            }

            val icon =
                if (startIconRes != 0) ContextCompat.getDrawable(context, startIconRes) else null
            var iconHeight = 0
            icon?.let {
                iconHeight = it.intrinsicHeight
                // Centres the icon vertically. For a row spanning 100..200 and an icon 48 high,
                // the top is 100 + (50 - 24) = 126.
                val iconTop =
                    viewHolder.itemView.top + ((viewHolder.itemView.bottom - viewHolder.itemView.top) / 2 - iconHeight / 2)

                it.setBounds(
                    iconMargin,
                    iconTop,
                    it.intrinsicWidth + iconMargin,
                    iconTop + iconHeight
                )
                it.draw(canvas)
            }

            startText?.let {
                if (it.isNotEmpty()) {
                    val textPaint = TextPaint().apply {
                        isAntiAlias = true
                        textSize = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            startTextSize,
                            context.resources.displayMetrics
                        )
                        color = startTextColor
                        this.typeface = startTypeface
                    }

                    // The baseline sits at the row's vertical centre plus half the text size,
                    // which roughly centres the glyphs. For a row spanning 100..200 with 42px
                    // text, the baseline is 150 + 21 = 171.
                    val textY =
                        (viewHolder.itemView.top + (viewHolder.itemView.bottom - viewHolder.itemView.top) / 2 + textPaint.textSize / 2).roundToInt()

                    // The icon height is used as the horizontal space taken by the icon
                    val textX =
                        iconHeight + iconMargin + if (iconHeight > 0) iconMargin / 2 else 0

                    canvas.drawText(it, textX.toFloat(), textY.toFloat(), textPaint)
                }
            }


        } else if (dX < 0) {
            if (endBackgroundColor != 0) {
                val background = ColorDrawable(endBackgroundColor)

                // The fill spans from right + dX (dX is negative) to the right edge. For example,
                // right 1080 and dX -200 covers 880..1080.
                background.setBounds(
                    dX.toInt() + viewHolder.itemView.right,
                    viewHolder.itemView.top,
                    viewHolder.itemView.right,
                    viewHolder.itemView.bottom
                )
                background.draw(canvas)
            }

            // Records where the icon begins so the label can be placed to its left. It stays at
            // the row's right edge when no icon is drawn.
            var xStartPoint = viewHolder.itemView.right

            if (endIconRes != 0) {
                val icon = ContextCompat.getDrawable(context, endIconRes)

                icon?.let {
                    val iconHeight = it.intrinsicHeight
                    val iconTop =
                        viewHolder.itemView.top + ((viewHolder.itemView.bottom - viewHolder.itemView.top) / 2 - iconHeight / 2)

                    // The icon width is taken from its height, rounded down to an even number by
                    // the integer /2*2. A 25-high icon at right 1080 with margin 42 spans
                    // 1014..1038.
                    val start = viewHolder.itemView.right - iconMargin - (iconHeight / 2 * 2)

                    xStartPoint = start

                    it.setBounds(
                        start,
                        iconTop,
                        viewHolder.itemView.right - iconMargin,
                        iconTop + iconHeight
                    )
                    it.draw(canvas)
                }
            }

            endText?.let {
                if (it.isNotEmpty()) {
                    val textPaint = TextPaint().apply {
                        isAntiAlias = true
                        textSize = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            endTextSize,
                            context.resources.displayMetrics
                        )
                        color = endTextColor
                        this.typeface = endTypeface
                    }

                    val textWidth = textPaint.measureText(it)

                    val textY =
                        (viewHolder.itemView.top + (viewHolder.itemView.bottom - viewHolder.itemView.top) / 2 + textPaint.textSize / 2).roundToInt()

                    // The label ends a full margin from the edge when there is no icon, or half a
                    // margin left of the icon. For text 100 wide, an icon starting at 990 and a
                    // margin of 42, textX is 990 - 100 - 21 = 869.
                    val textX =
                        xStartPoint - textWidth - if (xStartPoint == viewHolder.itemView.right) iconMargin else iconMargin / 2

                    canvas.drawText(it, textX.toFloat(), textY.toFloat(), textPaint)
                }
            }
        }
    }

    companion object {
        private val startTypeface = Typeface.SANS_SERIF
        private val endTypeface = Typeface.SANS_SERIF
    }
}
