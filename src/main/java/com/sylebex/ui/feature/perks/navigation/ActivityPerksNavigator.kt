/*
 * Opens the Perks screen by starting the intent that the injected factory builds.
 */
package com.sylebex.ui.feature.perks.navigation

import android.app.Activity

class ActivityPerksNavigator(
        private val activity: Activity,
        private val perksIntentFactory: PerksIntentFactory
) : PerksNavigator {
    override fun navigateToPerks() = activity.startActivity(perksIntentFactory.createIntent())
}
