package com.sylebex.utils

import android.content.Context
import javax.inject.Inject

/**
 * Measures of the device's display, read from the current resources on each call.
 */
class DisplayUtils @Inject constructor(private val context: Context) {

    /**
     * The display width in pixels, for the current orientation.
     */
    fun screenWidth(): Int = context.resources.displayMetrics.widthPixels
}
