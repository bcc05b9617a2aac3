/*
 * Contract for components that react to a back press callback.
 */
package com.sylebex.ui.backpress

interface BackPressListener {
    fun onBackPressed()
}
