/*
 * Frame layout that sizes itself to a fixed width-to-height ratio, read from XML attributes with a
 * default of 16 by 9. onMeasure fits the largest box of that ratio inside the offered width and
 * height.
 */
package com.sylebex.video.exo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.sylebex.R

class FixedAspectRatioFrameLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var aspectWidth = 0
    private var aspectHeight = 0

    init {
        readAttributes(context, attrs)
    }

    fun readAttributes(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioFrameLayout)
        // Index 1 feeds the width and index 0 the height. recycle returns the TypedArray to the
        // system pool, so no reads may follow it.
        aspectWidth = a.getInt(1, 16)
        aspectHeight = a.getInt(0, 9)
        a.recycle()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val originalWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val originalHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        // Integer math truncates. With the 16:9 default, width 1080 gives height 1080*9/16 = 607.
        val calculatedHeight = originalWidth * aspectHeight / aspectWidth
        var finalWidth: Int
        var finalHeight: Int
        // Shrinks the width when the ratio-derived height would not fit
        if (calculatedHeight > originalHeight) {
            // For example, offered 2000 by 900 at 16:9: the computed height is 1125, which exceeds
            // 900, so the size becomes 900*16/9 = 1600 wide by 900 high.
            finalWidth = originalHeight * aspectWidth / aspectHeight
            finalHeight = originalHeight
        } else {
            finalWidth = originalWidth
            finalHeight = calculatedHeight
        }
        // Width is forced exactly, while height is passed as an upper bound for the children.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(finalWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(finalHeight, View.MeasureSpec.AT_MOST)
        )
    }
}
