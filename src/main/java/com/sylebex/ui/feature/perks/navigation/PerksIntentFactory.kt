package com.sylebex.ui.feature.perks.navigation

import android.content.Intent

/**
 * Keeps callers from depending on PerksActivity directly.
 */
interface PerksIntentFactory {
    /** Create a properly configured intent for the Perks screen */
    fun createIntent(): Intent
}
