/*
 * Helpers that tint drawables by view state and switch views between visible and gone. Setting
 * isVisible to false uses GONE, so hidden views take no layout space.
 */
package com.sylebex.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.graphics.drawable.DrawableCompat

object ViewUtils {

    fun tintDrawable(
        drawable: Drawable?,
        @ColorInt normalColor: Int,
        @ColorInt selectedColor: Int,
        @ColorInt pressedColor: Int
    ) {
        drawable?.let {
            // ColorStateList picks the first matching row, so selected wins over pressed, and the
            // last row applies only when neither is set. Example: a view that is both selected and
            // pressed gets selectedColor.
            DrawableCompat.setTintList(
                it, ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(
                            -android.R.attr.state_pressed,
                            -android.R.attr.state_selected
                        )
                    ),
                    intArrayOf(selectedColor, pressedColor, normalColor)
                )
            )
        }
    }

    fun getTintedDrawable(context: Context, @DrawableRes resId: Int, colorKey: String?): Drawable? {
        val drawable = ContextCompat.getDrawable(context, resId)
        // SRC_IN keeps the drawable's shape and replaces its colors with the parsed color. A
        // missing drawable is returned as null.
        drawable?.setColorFilter(ColorUtils.parseColor(context, colorKey), PorterDuff.Mode.SRC_IN)
        return drawable
    }

    fun hideView(view: View?) {
        view?.let { it.isVisible = false }
    }

    fun showOnly(firstElement: View, vararg viewsToHide: View?) {
        firstElement.visibility = View.VISIBLE
        viewsToHide.forEach {
            it?.let { item -> item.isVisible = false }
        }
    }

    /**
     * Null or empty text hides both the text view and its line. Otherwise both are shown and the
     * text is set.
     */
    fun updateTextVisibility(text: String?, textView: TextView, line: View?) {
        if (text.isNullOrEmpty()) {
            hideView(textView)
            hideView(line)
        } else {
            showView(textView)
            showView(line)
            textView.text = text
        }
    }

    private fun showView(view: View?) {
        view?.let { it.isVisible = true }
    }

    fun toggleVisibility(view: View) {
        // Anything not VISIBLE, including INVISIBLE, becomes VISIBLE.
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
