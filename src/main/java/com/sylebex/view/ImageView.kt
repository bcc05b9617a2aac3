package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The app's image view, named in layouts; it shows images like the platform ImageView.
 */
open class ImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class ScaleType {
        CENTER, CENTER_CROP, CENTER_INSIDE, FIT_CENTER, FIT_END, FIT_START, FIT_XY, MATRIX, FIT_TOP, FIT_BOTTOM, DEFAULT
    }

    enum class VerticalFit {
        FIT_BOTTOM, FIT_TOP
    }
}
