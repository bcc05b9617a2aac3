/*
 * Starts the factory's Intent from the given Activity to open settings, and finishes that Activity
 * to close.
 */
package com.sylebex.ui.feature.settings.navigation

import android.app.Activity

class SettingsNavigator(
    private val activity: Activity,
    private val intentFactory: SettingsIntentFactory
) : SettingsNavigation {

    override fun openSettings() {
        activity.startActivity(intentFactory.createIntent())
    }

    override fun close() {
        activity.finish()
    }
}
