/*
 * Sets each corner's radius on a GradientDrawable, writing every value twice because cornerRadii
 * takes an x and y radius per corner, clockwise from top-left.
 */
package com.sylebex.view

import android.graphics.drawable.GradientDrawable

fun GradientDrawable.setCornerRadius(
    topLeftCornerRadius: Float,
    topRightCornerRadius: Float,
    bottomRightCornerRadius: Float,
    bottomLeftCornerRadius: Float
) {
    cornerRadii = floatArrayOf(
        topLeftCornerRadius,
        topLeftCornerRadius,
        topRightCornerRadius,
        topRightCornerRadius,
        bottomRightCornerRadius,
        bottomRightCornerRadius,
        bottomLeftCornerRadius,
        bottomLeftCornerRadius,
    )
}
