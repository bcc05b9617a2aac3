/*
 * Resolves the app's primary and accent colors from resources for a given context, and scales the
 * alpha channel of a packed ARGB color by a ratio.
 */
package com.sylebex.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.sylebex.resources.AppResources
import kotlin.math.roundToInt

class ColorHelper {

    companion object {

        fun getPrimaryColor(context: Context) =
            ContextCompat.getColor(context, AppResources.ColorRes.primaryColor)

        fun getAccentColor(context: Context) =
            ContextCompat.getColor(context, AppResources.ColorRes.accentColor)

        /**
         * Only alpha is scaled; red, green and blue pass through unchanged. Example: alpha 200
         * with ratio 0.5 gives 100.
         */
        fun withAlpha(@ColorInt color: Int, ratio: Float): Int {
            return Color.argb(
                (Color.alpha(color) * ratio).roundToInt(),

                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        }
    }
}
