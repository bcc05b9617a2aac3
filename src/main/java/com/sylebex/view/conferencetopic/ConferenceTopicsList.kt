/*
 * Lays out children left to right in rows, moving a child that does not fit to a new row. When
 * overflow is hidden, such a child instead stays on its row during measuring and is hidden during
 * layout. onMeasure adds up child widths, margins and item spacing to find the widest row end and
 * the bottom of the last child, then resolves both against the parent's specs. onLayout repeats
 * the same walk to place the children, mirroring their positions for right-to-left. Only visible
 * children take part in either pass.
 */
package com.sylebex.view.conferencetopic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import com.sylebex.resources.R
import com.sylebex.view.withStyledAttributes

/**
 * Layout container that arranges its children in a horizontally flowing layout.
 * When overflow is hidden, children that do not fit on the line are hidden instead of wrapped.
 */
class ConferenceTopicsList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var lineSpacing: Int = 0
    private var itemSpacing: Int = 0
    private var hideOverflow: Boolean = true

    init {
        if (attrs != null) {
            readAttributes(attrs)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // An unspecified width gives an unbounded row, so no child ever wraps.
        val widthSize = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            maxWidth
        } else {
            Integer.MAX_VALUE
        }
        val paddingLeft = paddingLeft
        var offsetX = paddingLeft
        var offsetY = paddingTop

        // offsetX already starts at paddingLeft, so only the right padding is taken off the limit.
        val availableWidth = widthSize - paddingRight
        // Bottom edge of the last measured child
        var totalHeight = paddingTop

        var totalWidth = 0

        val childCount = childCount

        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // Only visible children are measured
            if (childView.visibility == View.VISIBLE) {
                measureChild(childView, widthMeasureSpec, heightMeasureSpec)
                var startMargin = 0
                var endMargin = 0

                val lp = childView.layoutParams
                if (lp is MarginLayoutParams) {
                    startMargin += lp.leftMargin
                    endMargin += lp.rightMargin
                }

                // Example with an exact width of 300, no padding or margins, itemSpacing 8 and
                // children 100 wide: the first spans 0 to 100, the second 108 to 208, and the
                // third would span 216 to 316. The third therefore wraps to paddingLeft; with
                // hideOverflow it stays on the row, and its width counts toward totalWidth.
                if (offsetX + startMargin + childView.measuredWidth > availableWidth) {
                    // It's too wide, move to the next line unless overflow is hidden
                    if (!hideOverflow) {
                        offsetX = paddingLeft
                        // The new row starts below the bottom of the last measured child, not
                        // below the tallest child of the row.
                        offsetY = totalHeight + lineSpacing
                    }
                }
                offsetX += startMargin

                val widthUsed = offsetX + childView.measuredWidth
                totalHeight = offsetY + childView.measuredHeight
                if (widthUsed > totalWidth) {
                    totalWidth = widthUsed
                }
                offsetX += endMargin
                offsetX += childView.measuredWidth
                offsetX += itemSpacing

                // Only the last child's end margin is added, and only when that child is visible.
                if (i == childCount - 1) {
                    totalWidth += endMargin
                }
            }
        }

        totalWidth += paddingRight

        val retWidth = resolveSize(totalWidth, widthMode, maxWidth)
        val retHeight = resolveSize(totalHeight + paddingBottom, heightMode, maxHeight)
        setMeasuredDimension(retWidth, retHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = childCount
        if (childCount == 0) {
            return
        }

        // Layout uses start and end margins, while onMeasure uses left and right ones.
        val isLtr = ViewCompat.getLayoutDirection(this) != View.LAYOUT_DIRECTION_RTL
        val paddingStart = if (isLtr) paddingLeft else paddingRight
        val paddingEnd = if (isLtr) paddingRight else paddingLeft

        val paddingTop = paddingTop

        val childStart = paddingStart
        var layoutPosition = childStart

        val childTop = paddingTop
        var layoutTop = childTop
        var layoutBottom = childTop

        val available = right - left - paddingEnd

        for (i in 0 until childCount) {
            val childView = getChildAt(i)

            // Only visible children are laid out
            if (childView.visibility == View.VISIBLE) {
                var marginStart = 0
                var marginEnd = 0

                val lp = childView.layoutParams
                if (lp is MarginLayoutParams) {
                    val layoutParams = lp as MarginLayoutParams
                    marginStart = MarginLayoutParamsCompat.getMarginStart(layoutParams)
                    marginEnd = MarginLayoutParamsCompat.getMarginEnd(layoutParams)
                }

                if (layoutPosition + marginStart + childView.measuredWidth > available) {
                    if (!hideOverflow) {
                        layoutTop = layoutBottom + lineSpacing
                        layoutPosition = childStart
                        // After a wrap, a TextView with blank text is set GONE; the rest of this
                        // loop still places it and advances the position, and the change takes
                        // effect on the next layout pass.
                        childView.visibility = if (childView is TextView && (childView as TextView).text.isNullOrBlank()) View.GONE else View.VISIBLE
                    } else {
                        // This class never sets such a child visible again, since only visible
                        // children reach this check.
                        childView.visibility = View.GONE
                    }
                }

                var layoutStart = layoutPosition + marginStart
                var layoutEnd = layoutStart + childView.measuredWidth

                layoutBottom = layoutTop + childView.measuredHeight

                if (isLtr) {
                    childView.layout(layoutStart, layoutTop, layoutEnd, layoutBottom)
                } else {
                    // For right-to-left, the start-based span is mirrored against available; with
                    // a width of 300, no padding and a child spanning 0 to 100, the child is
                    // placed at 200 to 300.
                    childView.layout(available - layoutEnd, layoutTop, available - layoutStart, layoutBottom)
                }

                layoutPosition += marginStart + marginEnd + childView.measuredWidth
                layoutPosition += itemSpacing
            }
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        withStyledAttributes(context, attrs, R.styleable.ConferenceTopicsList) {
            // Both spacings read the same attribute, so rows and items get the same gap.
            lineSpacing = getDimensionPixelSize(R.styleable.ConferenceTopicsList_spacing, 0)
            itemSpacing = getDimensionPixelSize(R.styleable.ConferenceTopicsList_spacing, 0)
            hideOverflow = getBoolean(R.styleable.ConferenceTopicsList_hideOverflow, true)
        }
    }

    /**
     * @return The size, taking `mode` into account
     * @see MeasureSpec
     */
    private fun resolveSize(contentSize: Int, mode: Int, size: Int): Int {
        // Example: content of 350 under AT_MOST 300 gives 300, under EXACTLY 300 gives 300, and
        // with any other mode gives 350.
        return when (mode) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> Math.min(contentSize, size)
            else -> contentSize
        }
    }
}
