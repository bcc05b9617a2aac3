package com.sylebex.ui.feature.perks.navigation

/**
 * Lets callers open Perks without knowing how it is launched.
 */
interface PerksNavigator {
    /** Navigate to the Perks screen */
    fun navigateToPerks()
}
