/*
 * Colors the refresh progress indicator with the primary color at construction; being open,
 * subclasses inherit that color.
 */
package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sylebex.ui.R

/**
 * [SwipeRefreshLayout] with the primary color for progress.
 */
open class PrimarySwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
    }
}
