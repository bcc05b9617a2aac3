/*
 * Turns a hex color string into a color int, adding a leading # when it is missing and falling
 * back to the default resource color for null.
 */
package com.sylebex.utils

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.sylebex.resources.AppResources.AVColorImpl

class ColorUtils {
    companion object {
        fun parseColor(context: Context, color: String?): Int {
            // Example: "FF0000" becomes "#FF0000"; strings Color.parseColor cannot read throw
            // IllegalArgumentException.
            return if (color != null && !color.contains('#', true)) {
                Color.parseColor(String.format("#%s", color))
            } else if (color != null) {
                Color.parseColor(color)
            } else {
                ContextCompat.getColor(
                    context,
                    AVColorImpl.defaultColor
                )
            }
        }
    }
}
