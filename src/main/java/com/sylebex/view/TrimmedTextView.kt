package com.sylebex.view

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TrimmedTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Width shrinks to the widest laid-out line, rounded up (120.3 becomes 121), plus the left and
     * right compound padding. Height stays as measured by super.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout
        val maxLineWidth = getMaxLineWidth(layout)
        setMeasuredDimension(Math.ceil(maxLineWidth.toDouble()).toInt() + compoundPaddingLeft + compoundPaddingRight, measuredHeight)
    }

    /**
     * A layout with no lines gives 0.
     */
    private fun getMaxLineWidth(layout: Layout): Float {
        var maxWidth = 0.0f
        val lines = layout.lineCount
        for (i in 0 until lines) {
            maxWidth = Math.max(layout.getLineWidth(i), maxWidth)
        }
        return maxWidth
    }
}
