/*
 * Navigation actions for settings: open the settings screen or close the current one.
 */
package com.sylebex.ui.feature.settings.navigation

interface SettingsNavigation {

    fun openSettings()

    fun close()

}
