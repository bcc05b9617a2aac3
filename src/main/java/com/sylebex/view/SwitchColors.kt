package com.sylebex.view

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat

/**
 * Tints a switch: the thumb shows thumbColor, or pressedColor while pressed; the track shows
 * onColor while checked and offColor otherwise.
 */
fun applyColors(
    switch: SwitchCompat,
    @ColorInt onColor: Int,
    @ColorInt thumbColor: Int,
    @ColorInt offColor: Int,
    @ColorInt pressedColor: Int
) {
    switch.thumbTintList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
        intArrayOf(pressedColor, thumbColor)
    )
    switch.trackTintList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(onColor, offColor)
    )
}
