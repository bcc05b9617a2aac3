/*
 * Applies one fixed typeface both when measuring and when drawing, so layout widths match the
 * rendered text. Bold or italic from the paint's previous typeface is faked when the new typeface
 * lacks it.
 */
package com.sylebex.view

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class StyledTypefaceSpan internal constructor(private val typeface: Typeface) :
    TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }

    private fun applyTypeface(paint: Paint, tf: Typeface) {
        val old = paint.typeface
        val oldStyle = old?.style ?: 0

        // Styles of the previous typeface that the new one lacks are faked
        val fake = oldStyle and tf.style.inv()

        // Example: an old BOLD_ITALIC typeface and a new BOLD one leave only ITALIC in fake, so
        // only the skew is applied.
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }
}
